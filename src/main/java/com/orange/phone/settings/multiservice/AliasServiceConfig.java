/*
 * Holds the alias service settings. The constructor loads them from preferences under Alias_ keys,
 * or uses built-in defaults when no preferences are given. setConfig replaces them from a server
 * JSON object, persists them under the same keys and then passes the object to the base class.
 * Durations are kept in milliseconds on both paths, even though the JSON gives minutes and days.
 * The service counts as enabled only while the base state is enabled and the config is not marked
 * deprecated, and disable goes through changeState so a reason travels with the state change.
 */
package com.orange.phone.settings.multiservice;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AliasServiceConfig extends ServiceConfig {

    /**
     * Used when neither preferences nor a server response supply product ids. The same set object
     * serves as the preference fallback and as the field value when preferences are null.
     */
    public static final Set<String> defaultInAppBillingProductIds = new HashSet<>(Arrays.asList("alias_msisdn1", "alias_msisdn2", "alias_msisdn3", "alias_msisdn4", "alias_msisdn5"));
    public static final Boolean defaultDeprecated = false;
    public static final String defaultSubscriptionUrl = null;
    public static final Set<String> defaultOutboundNumbers = null;
    public static final Set<String> defaultInboundNumbers = null;

    public static final String LOG_TAG = "a";

    /**
     * Free period in milliseconds. The 90-day default is 90 × 24 × 60 × 60 × 1000 = 7,776,000,000
     * ms, which exceeds the int range, so the computation needs the 90L literal.
     */
    public long freemiumDuration;
    /**
     * Grace period in milliseconds, though its preference key names days. Seven days is
     * 604,800,000 ms, which still fits in int arithmetic.
     */
    public long gracePeriod;
    public Set<String> inAppBillingProductIds;
    public String redirectNumber;
    public Boolean deprecated;
    public Set<String> outboundNumbers;
    public Set<String> inboundNumbers;
    public String subscriptionUrl;
    /**
     * Check interval in milliseconds, one day (86,400,000) by default.
     */
    public long checkServicePeriodicity;

    public AliasServiceConfig(SharedPreferences preferences) {
        super(preferences, "AliasConfig");

        // Without preferences, as on the manager's locked-user path, every field takes the same
        // values as the preference fallbacks in the branch above.
        if (this.preferences != null) {
            freemiumDuration = this.preferences.getLong("Alias_freemiumDurationMn", 90L * 24 * 60 * 60 * 1000);
            gracePeriod = this.preferences.getLong("Alias_gracePeriodDays", 7 * 24 * 60 * 60 * 1000);
            inAppBillingProductIds = this.preferences.getStringSet("Alias_inAppBillingProductIds", defaultInAppBillingProductIds);
            redirectNumber = this.preferences.getString("Alias_redirectNumber", "0100000000");
            deprecated = this.preferences.getBoolean("Alias_deprecated", defaultDeprecated);
            subscriptionUrl = this.preferences.getString("Alias_subscriptionUrl", defaultSubscriptionUrl);
            outboundNumbers = this.preferences.getStringSet("Alias_outboundNumbers", defaultOutboundNumbers);
            inboundNumbers = this.preferences.getStringSet("Alias_inboundNumbers", defaultInboundNumbers);
            checkServicePeriodicity = this.preferences.getLong("Alias_checkServicePeriodicity", 24 * 60 * 60 * 1000);
        } else {
            freemiumDuration = 90L * 24 * 60 * 60 * 1000;
            gracePeriod = 7 * 24 * 60 * 60 * 1000;
            inAppBillingProductIds = defaultInAppBillingProductIds;
            redirectNumber = "0100000000";
            deprecated = defaultDeprecated;
            subscriptionUrl = defaultSubscriptionUrl;
            outboundNumbers = defaultOutboundNumbers;
            inboundNumbers = defaultInboundNumbers;
            checkServicePeriodicity = 24 * 60 * 60 * 1000;
        }
        Log.d(LOG_TAG, "AliasConfig SubscriptionUrl=" + subscriptionUrl);
    }

    /**
     * A deprecated alias config reports disabled whatever the base state says.
     */
    @Override
    public boolean isEnabled() {
        return super.isEnabled() && !isDeprecated();
    }

    @Override
    public void setConfig(JSONObject config) {
        try {
            if (config != null) {
                // The server gives minutes, and multiplying by 60L * 1000 converts to milliseconds
                // in long arithmetic. The default of 129,600 minutes becomes 7,776,000,000 ms,
                // matching the constructor default.
                freemiumDuration = config.optInt("freemiumDurationMn", 90 * 24 * 60) * 60L * 1000;
                // Converts days to milliseconds: the default 7 becomes 7 × 86,400,000 =
                // 604,800,000 ms.
                gracePeriod = config.optInt("gracePeriodDays", 7) * 24L * 60 * 60 * 1000;
                // Rebuilt from scratch on every call, so a response without the array leaves an
                // empty set rather than the previous ids or the defaults.
                inAppBillingProductIds = new HashSet();
                JSONArray productIds = config.optJSONArray("inAppBillingProductIds");
                if (productIds != null) {
                    for (int i = 0; i < productIds.length(); i++) {
                        inAppBillingProductIds.add(productIds.getString(i));
                    }
                }
                redirectNumber = config.optString("redirectNumber", "0100000000");
                // The old values are captured before they are overwritten so the change check
                // below can compare them.
                Boolean oldDeprecated = deprecated;
                String oldSubscriptionUrl = subscriptionUrl;
                // Deprecated only when reason is exactly client_deprecated. A missing reason reads
                // as the empty string and clears the flag.
                deprecated = isClientDeprecated(config.optString("reason", ""));
                subscriptionUrl = config.optString("subscriptionUrl", defaultSubscriptionUrl);
                // The outbound and inbound sets follow the same rule as the product ids: they are
                // replaced, never merged.
                outboundNumbers = new HashSet();
                JSONArray outboundArray = config.optJSONArray("outboundNumbers");
                if (outboundArray != null) {
                    for (int i = 0; i < outboundArray.length(); i++) {
                        outboundNumbers.add(outboundArray.getString(i));
                    }
                }
                inboundNumbers = new HashSet();
                JSONArray inboundArray = config.optJSONArray("inboundNumbers");
                if (inboundArray != null) {
                    for (int i = 0; i < inboundArray.length(); i++) {
                        inboundNumbers.add(inboundArray.getString(i));
                    }
                }
                // Taken as milliseconds with no unit scaling, unlike the two durations above.
                checkServicePeriodicity = config.optLong("checkServicePeriodicity", 24 * 60 * 60 * 1000);
                // Persisting lets the next constructor call start from this response. apply writes
                // asynchronously.
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong("Alias_freemiumDurationMn", freemiumDuration);
                    editor.putLong("Alias_gracePeriodDays", gracePeriod);
                    editor.putStringSet("Alias_inAppBillingProductIds", inAppBillingProductIds);
                    editor.putString("Alias_redirectNumber", redirectNumber);
                    editor.putBoolean("Alias_deprecated", deprecated);
                    editor.putString("Alias_subscriptionUrl", subscriptionUrl);
                    editor.putStringSet("Alias_outboundNumbers", outboundNumbers);
                    editor.putStringSet("Alias_inboundNumbers", inboundNumbers);
                    editor.putLong("Alias_checkServicePeriodicity", checkServicePeriodicity);
                    editor.apply();
                }
                // isChanged only feeds the log line below; nothing else in this method reacts to
                // it.
                boolean isChanged = isChanged(oldDeprecated, deprecated) || isChanged(oldSubscriptionUrl, subscriptionUrl);
                // A response holding nothing but the reason key, for example
                // {"reason":"client_deprecated"} with length 1, is logged as a plain deprecation
                // notice.
                if (deprecated && config.length() == 1) {
                    Log.d(LOG_TAG, "Alias config has been deprecated");
                } else {
                    Log.d(LOG_TAG, "Alias config available (changed=" + isChanged + ")");
                }
            }
            // Called even for a null config. A JSONException from getString skips both this call
            // and the persistence block, and the fields already assigned stay in memory.
            super.setConfig(config);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot parse alias config: invalid data", e);
        }
    }

    @Override
    public void changeState(State newState, StateChangeReason reason) {
        super.changeState(newState, reason);
    }

    /**
     * Null-safe inequality: null against null gives false, null against a value gives true, and
     * otherwise equals decides.
     */
    public final <T> boolean isChanged(T oldValue, T newValue) {
        return oldValue != null ? !oldValue.equals(newValue) : newValue != null;
    }

    public final boolean isClientDeprecated(String reason) {
        return "client_deprecated".equals(reason);
    }

    public boolean isDeprecated() {
        return deprecated;
    }

    /**
     * Uses changeState rather than updateState so the reason reaches the base class.
     */
    public void disable(ServiceConfig.StateChangeReason reason) {
        changeState(State.DISABLED, reason);
    }
}
