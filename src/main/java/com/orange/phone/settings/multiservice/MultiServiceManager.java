/*
 * Owns one config object per service plus the shared multi-service flags, loading them from the
 * default shared preferences; each setter writes its value straight back. init creates the single
 * instance, and getInstance returns null until then. When the user is locked, the constructor
 * builds every config without preferences, so the setters only update memory and no preference
 * listener is registered. The bulk methods (deactivate, activate, reset) walk the configs and then
 * notify MultiServiceListener objects, which also hear about first-config completion and
 * new-service changes through the preference listener.
 */
package com.orange.phone.settings.multiservice;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import io.AnalyticsManager;
import com.orange.phone.settings.multiservice.ServiceConfig.State;
import com.orange.phone.settings.multiservice.ServiceConfig.StateChangeReason;
import app.emergency.PhoneAppInitializer;
import app.tracking.AnalyticsListener;
import app.dialer.util.UserUnlockState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiServiceManager {

    /**
     * Set once by init and null until then.
     */
    public static MultiServiceManager instance = null;

    /**
     * Comes from the caller and is combined with disabledByUser and disabledByCgu in
     * isMultiServiceEnabled.
     */
    public boolean enabled;
    public boolean forced;
    /**
     * Null when the user was locked at construction, so every reading or writing method checks it
     * first.
     */
    public SharedPreferences preferences;
    public boolean disabledByUser;
    public boolean disabledByCgu;
    public boolean firstConfigDone;
    public long lastConfigTime;
    /**
     * Stored as given to setServerTtl, whose parameter name marks it as milliseconds.
     */
    public long serverTtl;
    public long lastConfigSuccessTime;
    public boolean hasNewAvailableService;
    public boolean dismissedAvailableServiceBanner;
    public boolean wasOperatorSim;
    public int lastBackendResponse;

    public HashMap<String, String> assistanceUrls;
    public HashMap<String, GenericServiceConfig> genericServices;

    /**
     * Iterated during each notification; callers register by adding to the list directly.
     */
    public final List<MultiServiceListener> listeners = new ArrayList<>();

    private SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener;

    public final AnalyticsListener analyticsController;
    public AnalyticsServiceConfig analyticsConfig;
    public AntispamServiceConfig antispamConfig;
    public PremiumNumberServiceConfig premiumNumberConfig;
    public ZalviDorServiceConfig zalviDorConfig;
    public AnonymousServiceConfig anonymousConfig;
    public RangeTypeServiceConfig rangeTypeConfig;
    public EmergencyNumberServiceConfig emergencyNumberConfig;
    public ThemeServiceConfig voicemailConfig;
    public AliasServiceConfig aliasConfig;
    public boolean notAutoblockSet;

    public MultiServiceManager(Context context, boolean enabled, boolean forced, AnalyticsListener analyticsController) {

        //prevent this manager to run if user is locked
        if (!UserUnlockState.isUserUnlocked(context)) {
            // Configs are still created so the is...Active and bulk methods find non-null objects.
            // With null preferences they hold defaults and persist nothing. The early return
            // leaves enabled, forced and the other flags false, and leaves genericServices and
            // assistanceUrls null.
            Log.d("MultiService", "UserLocked => initializing MultiService with empty services");
            this.analyticsController = new AnalyticsListener() {
            };
            analyticsConfig = new AnalyticsServiceConfig(null, analyticsController);
            antispamConfig = new AntispamServiceConfig(null);
            premiumNumberConfig = new PremiumNumberServiceConfig(null);
            zalviDorConfig = new ZalviDorServiceConfig(null);
            anonymousConfig = new AnonymousServiceConfig(null);
            rangeTypeConfig = new RangeTypeServiceConfig(null);
            emergencyNumberConfig = new EmergencyNumberServiceConfig(null);
            voicemailConfig = new ThemeServiceConfig(null);
            aliasConfig = new AliasServiceConfig(null);
            return;
        }

        this.analyticsController = analyticsController;

        this.enabled = enabled;
        this.forced = forced;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(
                context.getApplicationContext());
        disabledByUser = preferences.getBoolean("IsDisabledByUser", false);
        disabledByCgu = preferences.getBoolean("IsDisabledByCGU", false);
        firstConfigDone = preferences.getBoolean("IsMultiServiceFirstConfigDone", false);
        lastConfigTime = preferences.getLong("MultiServiceServerLastConfigTime", 0);
        serverTtl = preferences.getLong("MultiServiceServerTtl", 0);
        lastConfigSuccessTime = preferences.getLong("MultiServiceLastConfigSuccessTime", 0);
        hasNewAvailableService = preferences.getBoolean("HasNewAvailableService", false);
        dismissedAvailableServiceBanner =
                preferences.getBoolean("HasDismissedAvailableServiceBanner", false);
        wasOperatorSim = preferences.getBoolean("WasOrangeSim", false);
        lastBackendResponse = preferences.getInt("LastGetConfigBackendResponse", 0);

        // Keep reference of the listener
        // because SharedPreferences only keeps weak references
        preferenceChangeListener = this::onPreferenceChanged;
        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);

        // updateDataCollectionState runs right after creation so the data-collection switch
        // matches the loaded state, not only the config switch set in the constructor.
        analyticsConfig = new AnalyticsServiceConfig(preferences, analyticsController);
        analyticsConfig.updateDataCollectionState();
        antispamConfig = new AntispamServiceConfig(preferences);
        premiumNumberConfig = new PremiumNumberServiceConfig(preferences);
        zalviDorConfig = new ZalviDorServiceConfig(preferences);
        anonymousConfig = new AnonymousServiceConfig(preferences);
        rangeTypeConfig = new RangeTypeServiceConfig(preferences);
        emergencyNumberConfig = new EmergencyNumberServiceConfig(preferences);
        voicemailConfig = new ThemeServiceConfig(preferences);
        aliasConfig = new AliasServiceConfig(preferences);

        PhoneAppInitializer.reload(context);

        // Each load replaces its map with a fresh one built from preferences.
        loadGenericServices();
        loadAssistanceUrls();
        notAutoblockSet = preferences.getBoolean("IsNotAutoblockSet", false);

        if (enabled && !disabledByUser && !disabledByCgu) {
            Log.d("MultiService", "Multiservice is enabled");
        } else {
            Log.d("MultiService", "Multiservice is disabled");
        }
    }

    public static MultiServiceManager getInstance() {
        return instance;
    }

    /**
     * Synchronized so two concurrent first calls cannot both construct an instance. Later calls do
     * nothing, even with different flags.
     */
    public synchronized static void init(Context context, boolean multiServiceEnabled, boolean forced) {
        if (instance == null) {
            instance = new MultiServiceManager(context, multiServiceEnabled, forced,
                    AnalyticsManager.getInstance().getListener());
        }
    }

    /**
     * The retry count lives only in preferences, with no field copy, so it reads as 0 whenever
     * preferences are null.
     */
    public void resetFetchRetryCount() {
        if (preferences != null) {
            preferences.edit().putInt("FetchConfigRetryCount", 0).apply();
        }
    }

    public final void loadAssistanceUrls() {
        assistanceUrls = new HashMap<>();
        if (preferences != null) {
            String assistanceUrlsString = preferences.getString("MultiserviceAssistanceUrlsList", "");
            if (!TextUtils.isEmpty(assistanceUrlsString)) {
                // The stored format is key;value entries joined by €. For example, a;b;c€d;e loads
                // as a→b;c and d→e: the split limit of 2 keeps further semicolons in the value,
                // and split drops the empty piece after the trailing € that setAssistanceUrls
                // writes. Each entry needs at least one semicolon for parts[1] to exist.
                String[] assistanceUrlsArray = assistanceUrlsString.split("€");
                for (String assistanceUrl : assistanceUrlsArray) {
                    String[] parts = assistanceUrl.split(";", 2);
                    assistanceUrls.put(parts[0], parts[1]);
                }
            }
        }
    }

    public final void loadGenericServices() {
        genericServices = new HashMap<>();
        if (preferences != null) {
            String genericServicesString = preferences.getString("MultiserviceGenericServicesList", "");
            if (!TextUtils.isEmpty(genericServicesString)) {
                // Names are separated by semicolons. The trailing semicolon from
                // saveGenericServices yields no empty name, and a repeated name keeps only the
                // last config built for it.
                String[] genericServicesArray = genericServicesString.split(";");
                for (String genericService : genericServicesArray) {
                    genericServices.put(genericService, new GenericServiceConfig(preferences, genericService));
                }
            }
        }
    }

    /*
     * Persist given assistance urls
     */
    public void setAssistanceUrls(HashMap<String, String> assistanceUrls) {
        // The caller's map is kept by reference. Later changes the caller makes show up in memory
        // but are persisted only by the next call here.
        this.assistanceUrls = assistanceUrls;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            StringBuilder assistanceUrlsString = new StringBuilder();
            for (Map.Entry<String, String> entry : this.assistanceUrls.entrySet()) {
                // Writes the format loadAssistanceUrls reads back. A key containing ';' or any
                // part containing '€' would not split back into the same entry.
                assistanceUrlsString.append(entry.getKey()).append(";").append(entry.getValue()).append("€");
            }
            editor.putString("MultiserviceAssistanceUrlsList", assistanceUrlsString.toString()).apply();
        }
    }

    public void saveGenericServices() {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            StringBuilder genericServicesString = new StringBuilder();
            // Only names are saved; loadGenericServices rebuilds each config from preferences by
            // name.
            for (GenericServiceConfig service : this.genericServices.values()) {
                genericServicesString.append(service.getName()).append(";");
            }
            editor.putString("MultiserviceGenericServicesList", genericServicesString.toString()).apply();
        }
    }

    /*
     * Persist that first config is done
     */
    public void markFirstConfigDone() {
        // The field is set before the write so in-process readers see it at once. The preference
        // write also reaches onPreferenceChanged, which calls onFirstConfigDone on listeners.
        firstConfigDone = true;
        if (preferences != null) {
            preferences.edit().putBoolean("IsMultiServiceFirstConfigDone", true).apply();
        }
    }

    public void setLastBackendResponse(int responseCode) {
        lastBackendResponse = responseCode;
        if (preferences != null) {
            preferences.edit().putInt("LastGetConfigBackendResponse", responseCode).apply();
        }
    }

    public void setDismissedAvailableServiceBanner(boolean isDismissed) {
        dismissedAvailableServiceBanner = isDismissed;
        if (preferences != null) {
            preferences.edit().putBoolean("HasDismissedAvailableServiceBanner", isDismissed).apply();
        }
    }

    public void setHasNewAvailableService(boolean isAvailable) {
        // Writing this key reaches onPreferenceChanged, which calls onAvailableServiceChanged on
        // listeners.
        hasNewAvailableService = isAvailable;
        if (preferences != null) {
            preferences.edit().putBoolean("HasNewAvailableService", isAvailable).apply();
        }
    }

    public final void setDisabledByUser(boolean isDisabledByUser){
        disabledByUser = isDisabledByUser;
        if (preferences != null) {
            preferences.edit().putBoolean("IsDisabledByUser", isDisabledByUser).apply();
        }
    }

    public void setNotAutoblockSet(boolean isNotAutoblockSet){
        notAutoblockSet = isNotAutoblockSet;
        if (preferences != null) {
            preferences.edit().putBoolean("IsNotAutoblockSet", isNotAutoblockSet).apply();
        }
    }

    /**
     * The value is kept under a fixed key whose mere presence wasOperatorSimKnown checks.
     */
    public void setWasOperatorSim(boolean isOperatorSim) {
        this.wasOperatorSim = isOperatorSim;
        if (preferences != null) {
            preferences.edit().putBoolean("WasOrangeSim", isOperatorSim).apply();
        }
    }

    public void setLastConfigSuccessTime(long time) {
        lastConfigSuccessTime = time;
        if (preferences != null) {
            preferences.edit().putLong("MultiServiceLastConfigSuccessTime", time).apply();
        }
    }

    public void setLastConfigTime(long time) {
        lastConfigTime = time;
        if (preferences != null) {
            preferences.edit().putLong("MultiServiceServerLastConfigTime", time).apply();
        }
    }

    public void setServerTtl(long ttlInMillis) {
        serverTtl = ttlInMillis;
        if (preferences != null) {
            preferences.edit().putLong("MultiServiceServerTtl", ttlInMillis).apply();
        }
    }

    public int getLastBackendResponse() {
        return lastBackendResponse;
    }

    public long getLastConfigSuccessTime() {
        return lastConfigSuccessTime;
    }

    public int getFetchRetryCount() {
        if (preferences != null) {
            return preferences.getInt("FetchConfigRetryCount", 0);
        } else {
            return 0;
        }
    }

    public long getLastConfigTime() {
        return lastConfigTime;
    }

    public long getServerTtl() {
        return serverTtl;
    }

    /**
     * Checks six services; anonymous, range-type and emergency-number are not counted here.
     */
    public boolean isAnyServiceActive() {
        return analyticsConfig.isEnabled()
                || antispamConfig.isEnabled()
                || premiumNumberConfig.isEnabled()
                || zalviDorConfig.isEnabled()
                || voicemailConfig.isEnabled()
                || aliasConfig.isEnabled();
    }

    /**
     * forced short-circuits everything else. Otherwise this is also true when any service is only
     * user-deactivated, so switching services off does not make it false. Range-type counts only
     * through that user-deactivated check.
     */
    public boolean isAnyServiceEnabled() {
        return forced
                || isAnyServiceActive()
                || anonymousConfig.isEnabled()
                || emergencyNumberConfig.isEnabled()
                || hasAnyServiceAvailable();
    }

    /**
     * True when any of the nine service configs reports isUserDeactivated.
     */
    public boolean hasAnyServiceAvailable(){
        return analyticsConfig.isUserDeactivated()
                || antispamConfig.isUserDeactivated()
                || premiumNumberConfig.isUserDeactivated()
                || zalviDorConfig.isUserDeactivated()
                || anonymousConfig.isUserDeactivated()
                || rangeTypeConfig.isUserDeactivated()
                || emergencyNumberConfig.isUserDeactivated()
                || voicemailConfig.isUserDeactivated()
                || aliasConfig.isUserDeactivated();
    }

    /**
     * Tells "never recorded" apart from "recorded false", which isOperatorSim cannot do. Always
     * false when preferences are null.
     */
    public boolean wasOperatorSimKnown() {
        return preferences != null && preferences.contains("WasOrangeSim");
    }

    /**
     * Starts from 0 when the key is absent, so the first call stores 1.
     */
    public void incrementFetchRetryCount() {
        if (preferences != null) {
            int retryCount = preferences.getInt("FetchConfigRetryCount", 0);
            preferences.edit().putInt("FetchConfigRetryCount", retryCount + 1).apply();
        }
    }

    public boolean isAntispamActive() {
        return antispamConfig != null && antispamConfig.isEnabled();
    }

    public boolean isEmergencyNumberActive() {
        return emergencyNumberConfig != null && emergencyNumberConfig.isEnabled();
    }

    /**
     * All three conditions must hold; after a locked-user construction enabled stays false, so
     * this returns false.
     */
    public boolean isMultiServiceEnabled() {
        return enabled && !disabledByUser && !disabledByCgu;
    }

    /**
     * For example, enabled with no user or CGU block and firstConfigDone false gives true. After
     * markFirstConfigDone it gives false.
     */
    public boolean isFirstConfigPending() {
        return isMultiServiceEnabled() && !firstConfigDone;
    }

    public boolean isOperatorSim() {
        return wasOperatorSim;
    }


    public boolean isPremiumNumberActive() {
        return premiumNumberConfig != null
                && premiumNumberConfig.isEnabled();
    }

    public boolean isRangeTypeActive() {
        return rangeTypeConfig != null && rangeTypeConfig.isEnabled();
    }

    public boolean isZalviDorActive() {
        return zalviDorConfig != null
                && zalviDorConfig.isEnabled();
    }

    /**
     * Runs for writes to these two keys from any code using the default preferences, not only this
     * class's setters. Other keys are ignored, and listeners are called in list order.
     */
    public final void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("IsMultiServiceFirstConfigDone".equals(key)) {
            for (MultiServiceListener listener : listeners) {
                listener.onFirstConfigDone();
            }
        } else if ("HasNewAvailableService".equals(key)) {
            for (MultiServiceListener listener : listeners) {
                listener.onAvailableServiceChanged();
            }
        }
    }

    public void deactivateAllServices(Context context) {
        // Does nothing if analyticsConfig is null.
        if (analyticsConfig == null) return;

        // Only services that are currently enabled move to USER_DEACTIVATED, so disabled ones keep
        // their state and are not re-enabled by activateAllServices. Anonymous and
        // emergency-number are not touched.
        if (analyticsConfig.isEnabled()) {
            analyticsConfig.updateState(State.USER_DEACTIVATED);
        }
        // Called whether or not the analytics state changed, so data collection follows the
        // current analytics state.
        analyticsConfig.updateDataCollectionState();
        if (antispamConfig.isEnabled()) antispamConfig.updateState(State.USER_DEACTIVATED);
        if (premiumNumberConfig.isEnabled()) premiumNumberConfig.updateState(State.USER_DEACTIVATED);
        if (zalviDorConfig.isEnabled()) zalviDorConfig.updateState(State.USER_DEACTIVATED);
        if (rangeTypeConfig.isEnabled()) {
            rangeTypeConfig.updateState(State.USER_DEACTIVATED);
        }
        if (voicemailConfig.isEnabled()) voicemailConfig.updateState(State.USER_DEACTIVATED);
        // Alias goes through changeState so USER_REQUEST is recorded as the reason.
        if (aliasConfig.isEnabled()) aliasConfig.changeState(State.USER_DEACTIVATED, StateChangeReason.USER_REQUEST);
        setHasNewAvailableService(false);
        MultiServiceService.stopService(context);
        // From here on, isMultiServiceEnabled returns false.
        setDisabledByUser(true);
        for (MultiServiceListener listener : listeners) {
            listener.onNoServicesAvailable();
        }
    }

    public void activateAllServices(Context context) {
        if (analyticsConfig == null) return;

        // Only user-deactivated services return to ENABLED; services that were DISABLED stay so.
        if (analyticsConfig.isUserDeactivated()) analyticsConfig.updateState(State.ENABLED);
        analyticsConfig.updateDataCollectionState();
        if (antispamConfig.isUserDeactivated()) antispamConfig.updateState(State.ENABLED);
        if (premiumNumberConfig.isUserDeactivated()) premiumNumberConfig.updateState(State.ENABLED);
        if (zalviDorConfig.isUserDeactivated()) zalviDorConfig.updateState(State.ENABLED);
        if (rangeTypeConfig.isUserDeactivated()) rangeTypeConfig.updateState(State.ENABLED);
        if (voicemailConfig.isUserDeactivated()) voicemailConfig.updateState(State.ENABLED);
        if (aliasConfig.isUserDeactivated()) aliasConfig.changeState(State.ENABLED, StateChangeReason.USER_REQUEST);


        // Must come before the isMultiServiceEnabled check below, which reads disabledByUser.
        setDisabledByUser(false);

        for (MultiServiceListener listener : listeners) {
            listener.onAvailableServiceChanged();
        }

        // The background service starts only if enabled and disabledByCgu also allow it.
        if(isMultiServiceEnabled()) {
            MultiServiceService.startService(context);
        }
    }

    public void resetAllServices(ServiceConfig.StateChangeReason reason) {
        // Clears the last-config time to 0 in memory and in preferences.
        setLastConfigTime(0);

        // Analytics is not reset here. Voicemail uses resetToDisabled, and alias receives the
        // caller's reason.
        antispamConfig.disable();
        premiumNumberConfig.disable();
        zalviDorConfig.disable();
        anonymousConfig.disable();
        rangeTypeConfig.disable();
        emergencyNumberConfig.disable();
        voicemailConfig.resetToDisabled();
        aliasConfig.disable(reason);

        // Null when the constructor returned early for a locked user.
        if (genericServices != null) {
            for (GenericServiceConfig service : genericServices.values()) {
                service.disable();
            }
        }

        setNotAutoblockSet(false);
        setHasNewAvailableService(false);
        for (MultiServiceListener listener : listeners) {
            listener.onNoServicesAvailable();
        }
    }

    public void notifyIfNoServicesAvailable() {
        // Listeners hear onNoServicesAvailable only when all nine configs report not available; a
        // single available service suppresses the notice.
        if (!analyticsConfig.isAvailable()
                && !antispamConfig.isAvailable()
                && !premiumNumberConfig.isAvailable()
                && !zalviDorConfig.isAvailable()
                && !anonymousConfig.isAvailable()
                && !rangeTypeConfig.isAvailable()
                && !emergencyNumberConfig.isAvailable()
                && !voicemailConfig.isAvailable()
                && !aliasConfig.isAvailable()) {
            Log.d("MultiService", "No more available services, notify listeners");
            setHasNewAvailableService(false);
            for (MultiServiceListener listener : listeners) {
                listener.onNoServicesAvailable();
            }
        }
    }

    public AnalyticsListener getAnalyticsController() {
        return analyticsController;
    }

    /**
     * onFirstConfigDone and onAvailableServiceChanged come through onPreferenceChanged.
     * activateAllServices also calls onAvailableServiceChanged directly. onNoServicesAvailable is
     * called by deactivateAllServices, resetAllServices and notifyIfNoServicesAvailable.
     */
    public interface MultiServiceListener {
        void onFirstConfigDone();

        void onAvailableServiceChanged();

        void onNoServicesAvailable();
    }
}
