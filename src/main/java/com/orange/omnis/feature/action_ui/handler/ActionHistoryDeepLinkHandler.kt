/*
 * Opens the action history screen when a deep link's path matches, reporting whether this handler
 * took the link.
 */
package com.orange.omnis.feature.action_ui.handler

import android.content.Context
import android.content.Intent
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.feature.action_ui.ActionHistoryActivity

class ActionHistoryDeepLinkHandler(
    context: Context
) : DeepLinkHandler(context) {
    companion object {
        private const val ACTION_HISTORY_DEEP_LINK = "menu/actionHistory"
    }
    /**
     * Matching is on the exact path string. True means the activity was started, and false means
     * the link was left unhandled here.
     */
    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean =
        when (deepLink.path) {
            ACTION_HISTORY_DEEP_LINK -> {
                deepLink.startActivity(Intent(deepLink, ActionHistoryActivity::class.java))
                true
            }
            else -> false
        }
}
