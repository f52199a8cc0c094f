/*
 * Antispam service settings whose updateState sets the state through setState directly. Moving to
 * DISABLED also wipes the stored top-spam list, using the context held by the analytics manager.
 */
package com.orange.phone.settings.multiservice;

import android.content.SharedPreferences;

import io.AnalyticsManager;
import app.contactdb.TopSpamListTable;

public class AntispamServiceConfig extends ServiceConfig {

    public AntispamServiceConfig(SharedPreferences preferences) {
        super(preferences, "AntispamConfig");
    }

    @Override
    public void updateState(State newState) {
        super.setState(newState);
        if (newState == State.DISABLED) {
            TopSpamListTable.clearAll(AnalyticsManager.getInstance().getContext());
        }
    }

    public void disable() {
        updateState(State.DISABLED);
    }
}
