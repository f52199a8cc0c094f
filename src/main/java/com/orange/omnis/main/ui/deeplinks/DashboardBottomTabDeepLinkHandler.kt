/*
 * Routes the "menu/dashboard" deep link to the dashboard bottom navigation tab by giving the
 * shared BottomNavigationDeepLinkHandler a path and an analytics tag.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context

import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.main.ui.navigation.BottomNavigationDeepLinkHandler

class DashboardBottomTabDeepLinkHandler(context: Context) : BottomNavigationDeepLinkHandler(
    context = context,
    deepLinkPath = "menu/dashboard",
    bottomNavigationItemTag = AnalyticsBottomNavigation.DASHBOARD
)
