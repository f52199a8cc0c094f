/*
 * Routes the "menu/menuTopup" deep link through bottom-navigation handling, tagged with the
 * PAYMENT analytics entry.
 */
package com.orange.omnis.topup.entrypoint

import android.content.Context
import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.main.ui.navigation.BottomNavigationDeepLinkHandler

internal class TopupMenuDeepLinkHandler(context: Context) : BottomNavigationDeepLinkHandler(context, "menu/menuTopup", AnalyticsBottomNavigation.PAYMENT)
