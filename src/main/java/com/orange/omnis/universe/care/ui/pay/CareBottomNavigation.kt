/*
 * Declares the payment entry of the bottom navigation, pairing its id, title, icon and analytics
 * tag with a PayFragment instance as its content.
 */
package com.orange.omnis.universe.care.ui.pay

import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.ui.navigation.BottomNavigationItem
import com.orange.omnis.universe.care.ui.R

object CareBottomNavigation {

    val pay = BottomNavigationItem(
        id = R.id.navigation_pay,
        titleRes = R.string.bottom_navigation_payment_button,
        iconRes = R.drawable.ic_finance,
        content = PayFragment(),
        analyticsTag = AnalyticsBottomNavigation.PAYMENT
    )
}
