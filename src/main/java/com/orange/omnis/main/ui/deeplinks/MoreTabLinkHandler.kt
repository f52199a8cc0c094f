/*
 * Maps the "menu/menu" deep link onto the More bottom navigation tab; matching and navigation live
 * in BottomNavigationDeepLinkHandler.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context

import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.main.ui.navigation.BottomNavigationDeepLinkHandler

class MoreTabLinkHandler(
    context: Context
) : BottomNavigationDeepLinkHandler(
    context = context,
    deepLinkPath = "menu/menu",
    bottomNavigationItemTag = AnalyticsBottomNavigation.MORE
)
