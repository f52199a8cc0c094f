/*
 * ZalviDor service settings that notify every registered ZalviDorListener after each updateState
 * call, including disable, whether or not the state actually changed.
 */
package com.orange.phone.settings.multiservice;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class ZalviDorServiceConfig extends ServiceConfig {

    /**
     * A plain ArrayList with no locking; callers add and remove listeners on it directly.
     */
    public final List<ZalviDorListener> zalviDorListeners = new ArrayList<>();

    public ZalviDorServiceConfig(SharedPreferences preferences) {
        super(preferences, "ZalviDorConfig");
    }

    @Override
    public void updateState(State newState) {
        super.setState(newState);
        for (ZalviDorListener zalviDorListener : zalviDorListeners) {
            zalviDorListener.onZalviDorChanged();
        }
    }

    public void disable() {
        updateState(State.DISABLED);
    }

    public interface ZalviDorListener {
        void onZalviDorChanged();
    }
}
