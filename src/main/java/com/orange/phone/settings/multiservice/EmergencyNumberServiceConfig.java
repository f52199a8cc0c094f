/*
 * Emergency-number service settings stored under the EmergencyNumberConfig name, adding only a
 * shortcut that moves the state to DISABLED.
 */
package com.orange.phone.settings.multiservice;

import android.content.SharedPreferences;

public class EmergencyNumberServiceConfig extends ServiceConfig {
    public EmergencyNumberServiceConfig(SharedPreferences preferences) {
        super(preferences, "EmergencyNumberConfig");
    }
    public void disable() {
        updateState(ServiceConfig.State.DISABLED);
    }
}
