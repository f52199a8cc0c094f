/*
 * Declares a deep-link handler that hands the "menu/transferCredit" path and the PAYMENT
 * bottom-navigation analytics value to the shared bottom-navigation handler.
 */
package com.orange.omnis.topup.credittransfer.entrypoint

import android.content.Context
import com.orange.omnis.library.analytics.AnalyticsBottomNavigation
import com.orange.omnis.main.ui.navigation.BottomNavigationDeepLinkHandler

class CreditTransferDeepLinkHandler(context: Context) : BottomNavigationDeepLinkHandler(context, "menu/transferCredit", AnalyticsBottomNavigation.PAYMENT)
