package com.orange.omnis.universe.care.ui.pay

import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.ui.navigation.BottomNavigationItem
import com.orange.omnis.universe.care.ui.R

/**
 * Holds the bottom navigation entries shown for the care universe.
 */
object CareBottomNavigation {

    /**
     * A single PayFragment instance is created when this object is first accessed and reused by
     * this item.
     */
    val pay = BottomNavigationItem(
        fragmentId = R.id.navigation_pay,
        title = R.string.bottom_navigation_payment_button,
        icon = R.drawable.ic_finance,
        fragment = PayFragment(),
        analyticsName = AnalyticsBottomNavigation.PAYMENT
    )
}
