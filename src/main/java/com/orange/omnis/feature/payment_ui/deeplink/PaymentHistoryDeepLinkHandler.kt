/*
 * Routes deep links whose path is exactly "menu/paymentHistory" to PaymentHistoryActivity,
 * starting it through the deep link itself.
 */
package com.orange.omnis.feature.payment_ui.deeplink

import android.content.Context
import android.content.Intent
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.feature.payment_ui.PaymentHistoryActivity

internal class PaymentHistoryDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // Exact match only; any other path starts nothing and returns false.
        return if (deepLink.path == PAYMENT_HISTORY_DEEP_LINK) {
            // The deep link is the Context for the explicit Intent.
            val intent = Intent(deepLink, PaymentHistoryActivity::class.java)
            deepLink.startActivity(intent)
            true
        } else
            false
    }

    companion object {
        private const val PAYMENT_HISTORY_DEEP_LINK: String = "menu/paymentHistory"
    }
}
