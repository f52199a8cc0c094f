/*
 * Declares the utilities bottom-navigation tab with its view id, title, icon and analytics tag. A
 * single UtilitiesFragment instance is created here as the tab's content.
 */
package com.orange.omnis.feature.utilities_ui

import com.orange.omnis.feature.utilities_feature.utilities_ui.R
import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.ui.navigation.BottomNavigationItem

val utilities = BottomNavigationItem(
    id = R.id.navigation_utilities,
    titleRes = R.string.bottom_navigation_utilities_button,
    iconRes = R.drawable.ic_utilities,
    content = UtilitiesFragment(),
    analyticsTag = AnalyticsBottomNavigation.UTILITIES_OMD
)
