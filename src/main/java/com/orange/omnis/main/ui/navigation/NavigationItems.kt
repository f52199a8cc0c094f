/*
 * Defines the four bottom navigation items: home, utilities, shop and more. Each links a menu id,
 * title, icon, the fragment shown as its page and an analytics tag. All four fragments are built
 * once, when the object is first used. BottomNavigationPagerAdapter shows and hashes those same
 * instances, and BottomNavigationMonitor matches the items by equality and their tags by
 * reference.
 */
package com.orange.omnis.main.ui.navigation

import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.navigation.dashboard.DashboardFragment
import com.orange.omnis.main.ui.navigation.more.MoreFragment
import com.orange.omnis.main.ui.navigation.shop.ShopFragment
import com.orange.omnis.main.ui.navigation.utilities.UtilitiesFragment
import com.orange.omnis.ui.navigation.BottomNavigationItem

object NavigationItems {

    /**
     * navigateToHome looks up this item, and it selects index 0 when home is not configured.
     */
    val home = BottomNavigationItem(
        id = R.id.navigation_home,
        titleRes = R.string.bottom_navigation_home_button,
        iconRes = R.drawable.ic_home,
        content = DashboardFragment(),
        analyticsTag = AnalyticsBottomNavigation.DASHBOARD
    )

    val utilities = BottomNavigationItem(
        id = R.id.navigation_utilities,
        titleRes = R.string.bottom_navigation_utilities_button,
        iconRes = R.drawable.ic_utilities,
        content = UtilitiesFragment(),
        analyticsTag = AnalyticsBottomNavigation.UTILITIES_OMD
    )

    /**
     * shop and more set shouldDisplayTitleInToolbar explicitly, while home and utilities leave the
     * default.
     */
    val shop = BottomNavigationItem(
        id = R.id.navigation_shop,
        titleRes = R.string.bottom_navigation_shop_button,
        iconRes = R.drawable.ic_shop_bottom_nav,
        content = ShopFragment(),
        analyticsTag = AnalyticsBottomNavigation.EHSOP_OMD,
        shouldDisplayTitleInToolbar = true
    )

    val more = BottomNavigationItem(
        id = R.id.navigation_more,
        titleRes = R.string.bottom_navigation_more_button,
        iconRes = R.drawable.ic_more_dots,
        content = MoreFragment(),
        analyticsTag = AnalyticsBottomNavigation.MORE,
        shouldDisplayTitleInToolbar = false
    )

}
