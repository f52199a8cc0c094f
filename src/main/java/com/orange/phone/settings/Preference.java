/*
 * Base holder for one typed setting: its store, its key, the value captured when it was built, and
 * a listener. PreferenceListener declares no methods.
 */
package com.orange.phone.settings;

import android.content.SharedPreferences;

public abstract class Preference<T> {

    public interface PreferenceListener {
    }

    public final SharedPreferences preferences;
    public final String key;

    public T value;
    public final PreferenceListener listener;

    public Preference(SharedPreferences preferences, String key, T value, PreferenceListener listener) {
        this.preferences = preferences;
        this.key = key;
        this.value = value;
        this.listener = listener;
    }

    public T getValue() {
        return value;
    }

}
