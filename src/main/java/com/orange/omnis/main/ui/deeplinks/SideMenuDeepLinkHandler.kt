package com.orange.omnis.main.ui.deeplinks

import android.content.Context

import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.universe.DashboardUniverseDeepLinkHandler

class SideMenuDeepLinkHandler(
    context: Context
) : DashboardUniverseDeepLinkHandler(
    context = context,
    path = "menu/sidemenu",
    universeInfo = AnalyticsUniverse.SIDE_MENU
)
