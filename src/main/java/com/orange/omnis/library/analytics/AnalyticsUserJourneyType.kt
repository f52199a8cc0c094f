/*
 * Lists journey kinds, each sent by name as the "user_journey_type" detail of feature-launch tags.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsUserJourneyType {
    NATIVE,
    ACE,
    WEBLINK,
    KAPPTI,
    UNKNOWN,
    WEBVIEW
}
