/*
 * Maps history deep-link paths to HistoryActivity launches and picks the opening tab with the page
 * extra. The payment history path puts 0 and the action history path puts 1. The plain history
 * path puts no page, so the screen opens on its default page 0.
 */
package com.orange.omnis.feature.history_feature.history_ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler

/**
 * Handle history deep links
 */
class HistoryDeepLinkHandler(context: Context) : DeepLinkHandler(context) {
    companion object {
        private const val HISTORY_DEEP_LINK = "menu/history"
        private const val PAYMENT_HISTORY_DEEP_LINK = "menu/paymentHistory"
        private const val ACTION_HISTORY_DEEP_LINK = "menu/actionHistory"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        when (deepLink.path) {

            HISTORY_DEEP_LINK ->
                deepLink.startActivity(Intent(deepLink, HistoryActivity::class.java))


            PAYMENT_HISTORY_DEEP_LINK -> {
                val intent = Intent(deepLink, HistoryActivity::class.java)
                intent.putExtra(HKey.PAGE, 0)
                deepLink.startActivity(intent)
            }

            ACTION_HISTORY_DEEP_LINK -> {
                val intent = Intent(deepLink, HistoryActivity::class.java)
                intent.putExtra(HKey.PAGE, 1)
                deepLink.startActivity(intent)
            }

            else -> return false
        }

        // Reached only after one of the three paths has started the activity; any other path
        // returns false above, reporting the link as not handled.
        return true
    }
}
