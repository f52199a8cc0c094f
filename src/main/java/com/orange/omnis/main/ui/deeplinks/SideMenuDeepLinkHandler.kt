/*
 * Sends the "menu/sidemenu" deep link to the SIDE_MENU dashboard universe; matching and navigation
 * live in DashboardUniverseDeepLinkHandler.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context

import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.universe.DashboardUniverseDeepLinkHandler

class SideMenuDeepLinkHandler(
    context: Context
) : DashboardUniverseDeepLinkHandler(
    context = context,
    deepLinkPath = "menu/sidemenu",
    universeIdentifier = AnalyticsUniverse.SIDE_MENU
)
