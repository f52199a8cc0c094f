/*
 * Event tag whose only detail is the name of the launched feature.
 */
package com.orange.omnis.library.analytics

class SideMenuFeatureLaunch(
    featureName: String
) : AnalyticsTag(
    name = "side_menu_feature_launch",
    details = mapOf(
        "feature_name" to featureName
    )
)
