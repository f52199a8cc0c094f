package com.orange.omnis.feature.e_shop_ui

import com.orange.omnis.feature.e_shop_feature.e_shop_ui.R
import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.ui.navigation.BottomNavigationItem

/**
 * Bottom navigation entry for the e-shop tab, created once at top level like the utilities one.
 */
val eShop = BottomNavigationItem(
    id = R.id.navigation_shop,
    titleRes = R.string.bottom_navigation_shop_button,
    iconRes = R.drawable.ic_shop_bottom_nav,
    content = EShopFragment(),
    analyticsTag = AnalyticsBottomNavigation.EHSOP_OMD
)
