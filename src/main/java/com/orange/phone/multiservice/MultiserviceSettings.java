/*
 * Stores multiservice settings in the encrypted preferences file named by getPrefName. Persisted
 * values (app id, ETags, SIM MCC/MNC codes, debug fake date) sit alongside values read live from
 * the ConfigProvider given to initialize. initialize must run before getInstance, which otherwise
 * returns null, and later initialize calls keep the first provider. On first creation a random
 * UUID becomes the app id and is persisted, so it stays the same across launches.
 */
package com.orange.phone.multiservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArraySet;

import app.obrator.prefs.AppVersion;
import app.obrator.prefs.EncryptedPrefsMigrator;

import java.util.Set;
import java.util.UUID;

/**
 * Settings for multiservice package.
 */
public class MultiserviceSettings extends EncryptedPrefsMigrator {
    private final ConfigProvider configProvider;
    private static MultiserviceSettings instance;
    private String appId;
    /**
     * Shared empty default returned by getLastListSimMccMnc when no set has been stored.
     */
    private static final Set<String> defaultSimSet = new ArraySet<>();

    private MultiserviceSettings(Context context, ConfigProvider configProvider) {
        super(context);
        this.configProvider = configProvider;
        // Passes the API token to AppVersion as the version suffix as soon as the settings object
        // is built.
        AppVersion.setVersionSuffix(configProvider.getApiToken());

        appId = getString("AppId", "");
        // Both a missing id and an empty stored id lead to generating a new one.
        if(TextUtils.isEmpty(appId)) {
            setAppId(UUID.randomUUID().toString());
        }
    }

    synchronized public static void initialize(Context context, ConfigProvider configProvider) {
        if(instance == null) {
            instance = new MultiserviceSettings(context, configProvider);
        }
    }

    public static MultiserviceSettings getInstance() {
        return instance;
    }

    @Override
    public String getPrefName() {
        return "TheObrator";
    }

    public String getProtocol() {
        return "https://";
    }

    public String getDomainName() {
        return configProvider.getDomainName();
    }

    public String getToken() {
        return configProvider.getApiToken();
    }

    public String getAppId() {
        return appId;
    }

    public String getCountryIso() {
        return configProvider.getCountryIso();
    }

    public boolean isUseFakeDate() {
        return getBoolean("useFakeDate", false);
    }

    public String getFakeDateValue(Context context) {
        return getString("fakeDateValue", context.getString(R.string.debug_multiservice_fake_date_default_value));
    }

    public String getForcedSimMccMnc() {
        return configProvider.getForcedSimMccMnc();
    }
    
    public String getEtag(String ressource) {
        // Each resource has its own "etag_" key. An empty string means no ETag has been stored for
        // it.
        return getString("etag_" + ressource, "");
    }

    public Set<String> getLastListSimMccMnc() {
        return getStringSet("LastListSimMccMnc", defaultSimSet);
    }

    public String getSimMccMnc(int slotNumber) {
        // Each SIM slot has its own key; an empty string means no code has been stored for that
        // slot.
        return getString("mcc_mnc_sim_" + slotNumber, "");
    }

    public String getOptionalSetting() { return configProvider.getOptionalSetting(); }

    public void setAppId(String appId) {
        this.appId = appId;
        putString("AppId", appId);
    }

    public String getAppLanguage() {
        return configProvider.getAppLanguage();
    }

    public void setEtag(String ressource, String etag) {
        putString("etag_" + ressource, etag);
    }

    public void setLastListSimMccMnc(Set<String> set) {
        putStringSet("LastListSimMccMnc", set);
    }

    public void setSimMccMnc(int slotNumber, String mccMncCode) {
        putString("mcc_mnc_sim_" + slotNumber, mccMncCode);
    }

    /**
     * Supplies the values that are not persisted here. The optional members return null by
     * default, so an implementation only has to provide the four required ones.
     */
    public interface ConfigProvider {
        String getDomainName();

        String getApiToken();

        String getCountryIso();

        default String getForcedSimMccMnc() {
            return null;
        }

        default String getOptionalSetting() {
            return null;
        }

        String getAppLanguage();
    }
}
