/*
 * Uses the same detail layout as the dashboard launch tag, but is sent under the name
 * "myplan_feature_launch".
 */
package com.orange.omnis.library.analytics

class MyPlanFeatureLaunch(
    featureName: String,
    universe: AnalyticsUniverse,
    userJourneyType: AnalyticsUserJourneyType
) : AnalyticsTag(
    name = "myplan_feature_launch",
    details = mapOf(
        "feature_name" to featureName,
        "universe" to universe.name,
        "user_journey_type" to userJourneyType.name
    )
)
