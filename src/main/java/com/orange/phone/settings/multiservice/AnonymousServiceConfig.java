/*
 * Holds the dialing prefix for anonymous calls, loaded from preferences with a #31# default.
 * setConfig replaces it from the clirPrefix field of a server config and persists it before the
 * base class handles the rest.
 */
package com.orange.phone.settings.multiservice;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class AnonymousServiceConfig extends ServiceConfig {

    public String prefix;

    public AnonymousServiceConfig(SharedPreferences preferences) {
        super(preferences, "AnonymousConfig");

        if (this.preferences != null) {
            prefix = this.preferences.getString("AnonymousPrefix", "#31#");
        } else {
            prefix = "#31#";
        }
    }

    @Override
    public void setConfig(JSONObject config) {
        if (config != null) {
            // A config without clirPrefix resets the prefix to #31# rather than keeping the
            // previous value.
            prefix = config.optString("clirPrefix", "#31#");
            if (preferences != null) {
                preferences.edit().putString("AnonymousPrefix", prefix).apply();
            }
        }
        super.setConfig(config);
    }

    public String getPrefix() {
        return prefix;
    }

    public void disable() {
        updateState(State.DISABLED);
    }
}
