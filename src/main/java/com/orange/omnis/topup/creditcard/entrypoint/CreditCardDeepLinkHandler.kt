/*
 * Registers the deep link path menu/topupCreditCardJourney with the bottom navigation deep link
 * handling and tags it with the payment bottom navigation item; the class body adds no behavior of
 * its own.
 */
package com.orange.omnis.topup.creditcard.entrypoint

import android.content.Context
import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.main.ui.navigation.BottomNavigationDeepLinkHandler

internal class CreditCardDeepLinkHandler(context: Context) :
    BottomNavigationDeepLinkHandler(
        context = context,
        deepLinkPath = "menu/topupCreditCardJourney",
        bottomNavigationItemTag = AnalyticsBottomNavigation.PAYMENT
    )
