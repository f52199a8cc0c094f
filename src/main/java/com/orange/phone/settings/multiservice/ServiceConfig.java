/*
 * Keeps one service's state and persists it as the enum ordinal in SharedPreferences under its
 * key. The constructor restores the stored state, or falls back to DISABLED. refresh, changeState,
 * updateState and setState change the state. updateState notifies listeners only when a store
 * exists, while setState always notifies them and also updates MultiServiceManager's availability
 * flags. MultiServiceManager's isAnyServiceEnabled is consulted by refresh.
 */
package com.orange.phone.settings.multiservice;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class ServiceConfig {

    public enum StateChangeReason {
        SIM_ABSENT, NETWORK_REQUEST, USER_REQUEST, NOT_COMPATIBLE, CGU
    }

    public enum State {
        ENABLED,        // The service is available and enabled
        DISABLED,       // The service is disabled
        AVAILABLE,      // The service is available and disabled
        USER_DEACTIVATED,// Service deactivated by the user
        CGU_DEACTIVATED// Service completely deactivated when no cgu
    }

    public interface StateListener {
        void onStateChanged(State newState);
    }

    public final String key;

    public State state;

    public JSONObject config;

    public SharedPreferences preferences;

    public final List<StateListener> stateListeners = new ArrayList<>();

    public ServiceConfig(SharedPreferences preferences, String key) {
        this.key = key;
        this.preferences = preferences;
        State defaultState = getDefaultState();

        // Stored as an ordinal, so reordering the State constants would remap values already
        // saved.
        final int defaultOrdinal = getStateOrdinal(defaultState);
        // Without a store the state is the default, DISABLED, and no later change is saved.
        if (preferences != null) {
            this.state = stateFromOrdinal(preferences.getInt(getKey(), defaultOrdinal));
        } else {
            this.state = stateFromOrdinal(defaultOrdinal);
        }
    }

    /**
     * Matches each known ordinal explicitly. DISABLED's own ordinal, and any unknown or
     * out-of-range value such as 7, fall through to DISABLED.
     */
    public static State stateFromOrdinal(int ordinal) {
        if (ordinal == State.ENABLED.ordinal()) {
            return State.ENABLED;
        } else if (ordinal == State.AVAILABLE.ordinal()) {
            return State.AVAILABLE;
        } else if (ordinal == State.USER_DEACTIVATED.ordinal()) {
            return State.USER_DEACTIVATED;
        } else if (ordinal == State.CGU_DEACTIVATED.ordinal()) {
            return State.CGU_DEACTIVATED;
        }
        return  State.DISABLED;
    }

    public void refresh() {
        // An ENABLED or deactivated service is left alone; any other state becomes ENABLED if any
        // service is enabled, else AVAILABLE.
        if (state != State.ENABLED && state != State.USER_DEACTIVATED
                && state != State.CGU_DEACTIVATED) {
            // Both outcomes go through changeState, which persists the new state and notifies
            // listeners when a store exists.
            if (MultiServiceManager.getInstance().isAnyServiceEnabled()) {
                changeState(State.ENABLED, StateChangeReason.NETWORK_REQUEST);
            } else {
                changeState(State.AVAILABLE, StateChangeReason.NETWORK_REQUEST);
            }
        }
    }

    public final State getDefaultState() {
        return State.DISABLED;
    }

    public String getKey() {
        return key;
    }

    public boolean isAvailable() {
        return state == State.AVAILABLE;
    }

    public boolean isDisabled() {
        return state == State.DISABLED;
    }

    public boolean isEnabled() {
        return state == State.ENABLED;
    }

    public boolean isUserDeactivated() {
        return state == State.USER_DEACTIVATED;
    }

    public void setConfig(JSONObject cfg){
        this.config = cfg;
    }

    /**
     * The in-memory state changes even without a store, but listeners are told only when a store
     * exists.
     */
    public void updateState(State newState) {
        state = newState;
        if (preferences != null) {
            preferences.edit().putInt(getKey(), getStateOrdinal(state)).apply();
            for (StateListener l : stateListeners) {
                l.onStateChanged(state);
            }
        }
    }

    public void changeState(State newState, StateChangeReason reason) {
        updateState(newState);
    }

    public void setState(State newState) {
        boolean stateChanged = false;
        // Only a move from AVAILABLE to DISABLED asks the manager to check whether any service is
        // still available. That check runs after the new state has been saved.
        if (newState == State.DISABLED && state == State.AVAILABLE) {
            stateChanged = true;
        }
        state = newState;
        if (preferences != null) {
            preferences.edit().putInt(getKey(), getStateOrdinal(state)).apply();
        }
        if (stateChanged) {
            MultiServiceManager.getInstance().notifyIfNoServicesAvailable();
        }

        // Entering AVAILABLE, or setting it again, marks a new available service and clears the
        // dismissed-banner flag.
        if(state == State.AVAILABLE){
            MultiServiceManager.getInstance().setHasNewAvailableService(true);
            MultiServiceManager.getInstance().setDismissedAvailableServiceBanner(false);
        }
        // Unlike updateState, listeners are notified here even when there is no store.
        for (StateListener l : stateListeners) {
            l.onStateChanged(state);
        }
    }

    public final int getStateOrdinal(State state) {
        return state.ordinal();
    }
}
