/*
 * Analytics service settings that mirror their enabled state into an AnalyticsListener. The
 * constructor and every updateState call push isEnabled to setAnalyticsConfigEnabled. The separate
 * data-collection switch is updated only when a caller invokes updateDataCollectionState.
 */
package com.orange.phone.settings.multiservice;

import android.content.SharedPreferences;

import app.tracking.AnalyticsListener;

/**
 * Analytics service configuration
 */
public class AnalyticsServiceConfig extends ServiceConfig {

    public final AnalyticsListener analyticsController;


    public AnalyticsServiceConfig(SharedPreferences preferences, AnalyticsListener analyticsController) {
        super(preferences, "AnalyticsConfig");

        this.analyticsController = analyticsController;

        if (analyticsController != null) {
            analyticsController.setAnalyticsConfigEnabled(isEnabled());
        }
    }

    @Override
    public void updateState(State newState) {
        // The base state is updated first so that isEnabled reflects the new state before it is
        // forwarded.
        super.updateState(newState);
        if (analyticsController != null) {
            analyticsController.setAnalyticsConfigEnabled(isEnabled());
        }
    }

    public void updateDataCollectionState() {
        if (analyticsController != null) {
            analyticsController.setDataCollectionState(isEnabled());
        }
    }
}
