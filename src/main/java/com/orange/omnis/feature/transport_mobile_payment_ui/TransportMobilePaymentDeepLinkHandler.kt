/*
 * Opens the transport payment activity for deep links whose path is exactly
 * menu/transportMobilePayments.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui

import android.content.Context
import android.content.Intent

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler

class TransportMobilePaymentDeepLinkHandler(context: Context) : DeepLinkHandler(context) {
    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // The match is exact, so any other path, including a longer one, returns false without
        // starting anything.
        if (deepLink.path == TRANSPORT_MOBILE_PAYMENT_DEEP_LINK) {
            deepLink.startActivity(
                Intent(
                    deepLink,
                    TransportMobilePaymentActivity::class.java
                )
            )
            return true
        }
        return false
    }

    companion object {
        private const val TRANSPORT_MOBILE_PAYMENT_DEEP_LINK = "menu/transportMobilePayments"
    }
}
