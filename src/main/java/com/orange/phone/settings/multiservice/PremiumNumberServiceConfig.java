/*
 * Premium-number service settings whose updateState sets the state directly through setState, with
 * disable as a shortcut to DISABLED.
 */
package com.orange.phone.settings.multiservice;

import android.content.SharedPreferences;

public class PremiumNumberServiceConfig extends ServiceConfig {

    public PremiumNumberServiceConfig(SharedPreferences preferences) {
        super(preferences, "PremiumNumberConfig");
    }

    @Override
    public void updateState(State newState) {
        super.setState(newState);
    }

    public void disable() {
        updateState(State.DISABLED);
    }
}
