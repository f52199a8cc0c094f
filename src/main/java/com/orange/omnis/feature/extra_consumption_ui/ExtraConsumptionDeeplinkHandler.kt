/*
 * Opens ExtraConsumptionActivity when a received deep link's path matches a fixed route.
 */
package com.orange.omnis.feature.extra_consumption_ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler

class ExtraConsumptionDeeplinkHandler(context: Context) : DeepLinkHandler(context) {

    /**
     * The path must match exactly. Returning false leaves the link for other handlers.
     */
    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return if (deepLink.path == EXTRA_CONSUMPTION_DEEPLINK) {
            val intent = Intent(deepLink, ExtraConsumptionActivity::class.java)
            deepLink.startActivity(intent)
            true
        } else {
            false
        }
    }


    companion object {
        private const val EXTRA_CONSUMPTION_DEEPLINK = "menu/extra"
    }
}
