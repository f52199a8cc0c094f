/*
 * Builds the dashboard feature-launch event from a free-text feature name plus two enum names. The
 * logger later lowercases all three values.
 */
package com.orange.omnis.library.analytics

class DashboardFeatureLaunch(
    featureName: String,
    universe: AnalyticsUniverse,
    userJourneyType: AnalyticsUserJourneyType
) : AnalyticsTag(
    name = "dashboard_feature_launch",
    details = mapOf(
        "feature_name" to featureName,
        "universe" to universe.name,
        "user_journey_type" to userJourneyType.name
    )
)
