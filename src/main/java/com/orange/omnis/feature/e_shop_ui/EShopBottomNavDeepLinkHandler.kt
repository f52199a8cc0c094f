/*
 * Sets up the base bottom-navigation deep-link handler with the fixed path "menu/eShopBottomMenu"
 * and an AnalyticsBottomNavigation constant.
 */
package com.orange.omnis.feature.e_shop_ui

import android.content.Context
import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.main.ui.navigation.BottomNavigationDeepLinkHandler

class EShopBottomNavDeepLinkHandler(context: Context) :
        BottomNavigationDeepLinkHandler(
                context,
                "menu/eShopBottomMenu",
                AnalyticsBottomNavigation.EHSOP_OMD
        )
