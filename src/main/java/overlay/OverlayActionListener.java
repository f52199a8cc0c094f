/*
 * Receives user actions from the overlay. Every action hook defaults to doing nothing, so
 * implementers override only the ones they handle. onAnalyticsEvent has no default and must be
 * implemented.
 */
package overlay;

import android.content.Context;

import analytics.AnalyticsEvent;

public interface OverlayActionListener {
    default void onCallEnded(Context context, String phoneNumber) {

    }

    default void onSendMessage(Context context, String phoneNumber) {

    }

    default void onCreateCallReminder(Context context, String phoneNumber, String reason) {

    }

    default void onCreateContact(Context context, String phoneNumber) {

    }

    default void onRecall(Context context, String phoneNumber) {

    }

    void onAnalyticsEvent(Context context, AnalyticsEvent event);
}
