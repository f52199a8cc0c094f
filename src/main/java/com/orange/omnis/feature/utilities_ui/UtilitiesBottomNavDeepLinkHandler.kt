/*
 * Ties the deep-link path "menu/utilitiesBottomMenu" to the utilities bottom-navigation tab. It
 * configures the shared deep-link handler with that path and the tab's analytics tag.
 */
package com.orange.omnis.feature.utilities_ui

import android.content.Context

import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.main.ui.navigation.BottomNavigationDeepLinkHandler

class UtilitiesBottomNavDeepLinkHandler(
    context: Context
) : BottomNavigationDeepLinkHandler(
    context = context,
    deepLinkPath = "menu/utilitiesBottomMenu",
    bottomNavigationItemTag = AnalyticsBottomNavigation.UTILITIES_OMD
)
