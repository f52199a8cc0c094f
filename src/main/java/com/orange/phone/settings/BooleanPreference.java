/*
 * Caches one BooleanPreference per key, so a boolean setting is read from SharedPreferences only
 * on its first request and served from memory after that.
 */
package com.orange.phone.settings;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class BooleanPreference extends Preference<Boolean> {

    /**
     * Shared by every caller; the store and listener passed on the first request for a key are the
     * ones kept.
     */
    public static final Map<String, BooleanPreference> instances = new HashMap<String, BooleanPreference>();

    public BooleanPreference(SharedPreferences preferences, String key, Boolean value, Preference.PreferenceListener listener) {
        super(preferences, key, value, listener);
    }

    /**
     * A null store returns defaultValue and caches nothing. Otherwise later calls ignore their
     * defaultValue: if the first call passed true and found nothing stored, a later call passing
     * false still gets true.
     */
    public static boolean getBoolean(SharedPreferences preferences, String key, boolean defaultValue, Preference.PreferenceListener listener) {
        if (preferences == null) {
            return defaultValue;
        }

        BooleanPreference preference = instances.get(key);
        if (preference == null) {
            boolean value = preferences.getBoolean(key, defaultValue);
            preference = new BooleanPreference(preferences, key, value, listener);
            instances.put(key, preference);
        }

        return preference.getValue();
    }
}
