/*
 * Analytics error events for server and list failures, each a name plus a code from
 * multiservice_error_001 to 004, of the type that AnalyticsListener.trackError takes.
 */
package app.tracking;

import analytics.AnalyticsErrorEvent;

public final class MultiServiceErrors {
    public static final AnalyticsErrorEvent SPAM_SERVER_ERROR =
            new AnalyticsErrorEvent(
                    "spam_server_error",
                    "multiservice_error_001");

    public static final AnalyticsErrorEvent PREMIUM_SERVER_ERROR =
            new AnalyticsErrorEvent(
                    "premium_server_error",
                    "multiservice_error_002");

    public static final AnalyticsErrorEvent DIRECTORY_SERVER_ERROR =
            new AnalyticsErrorEvent(
                    "directory_server_error",
                    "multiservice_error_003");

    /**
     * This is the only entry here whose name does not end in server_error.
     */
    public static final AnalyticsErrorEvent LRD_LIST_ERROR =
            new AnalyticsErrorEvent(
                    "lrd_list_error",
                    "multiservice_error_004");
}
