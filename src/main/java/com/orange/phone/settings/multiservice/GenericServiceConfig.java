/*
 * Settings for a service identified only by a name. The name is appended to the
 * GenericServiceConfig prefix, so each generic service gets its own config name.
 */
package com.orange.phone.settings.multiservice;

import android.content.SharedPreferences;

public class GenericServiceConfig extends ServiceConfig {
    public final String name;

    public GenericServiceConfig(SharedPreferences preferences, String name) {
        super(preferences, "GenericServiceConfig"+ name);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void disable() {
        updateState(ServiceConfig.State.DISABLED);
    }
}
