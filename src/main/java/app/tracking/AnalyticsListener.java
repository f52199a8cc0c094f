/*
 * Analytics sink in which every method except the one-argument trackEvent defaults to doing
 * nothing, so an implementation overrides only what it handles. That trackEvent forwards to the
 * two-argument form with a new empty Bundle, so overriding just the two-argument form also catches
 * events sent without parameters.
 */
package app.tracking;

import android.os.Bundle;

import analytics.AnalyticsAttribute;
import analytics.AnalyticsErrorEvent;
import analytics.AnalyticsEvent;

public interface AnalyticsListener {
    default void trackEvent(AnalyticsEvent name) {
        this.trackEvent(name, new Bundle());
    }

    default void trackEvent(AnalyticsEvent name, Bundle params) {}

    default void trackNonFatalError(Exception name) {}

    default void trackError(AnalyticsErrorEvent name, Bundle params) {}

    default void setAnalyticsConfigEnabled(boolean enable) {}

    default void setDataCollectionState(boolean enable) {}

    default <T> void trackAttribute(AnalyticsAttribute name, T value) {}

    default void deleteAttribute(String name) {}

    default void updateAdditionalInfo(String version, boolean versionChanged) {}
}
