/*
 * Service config stored under the "ThemeConfig" key; setting a config also writes it as a JSON
 * string to shared preferences through the manager's voicemailConfig.
 */
package com.orange.phone.settings.multiservice;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class ThemeServiceConfig extends ServiceConfig {

    public ThemeServiceConfig(SharedPreferences preferences) {
        super(preferences, "ThemeConfig");
    }

    @Override
    public String getKey() {
        return "ThemeConfig";
    }

    @Override
    public void setConfig(JSONObject config) {
        this.config = config;
        // Writes through the voicemailConfig held by MultiServiceManager, not through this
        // instance's own preferences.
        MultiServiceManager.getInstance().voicemailConfig.saveThemes(config);
    }

    public void resetToDisabled(){
        updateState(State.DISABLED);
    }

    public final void saveThemes(JSONObject themesResponse) {
        SharedPreferences preferences = this.preferences;
        // With null preferences, nothing is written.
        if(preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("THEMESPREFERENCE", themesResponse.toString()).apply();
            editor.commit();
        }
    }

}
