/*
 * Opens the messages screen when a deep link's path is exactly "menu/notifCenter". The screen is
 * opened through a CoreNavigationController taken from the Kodein container, and any other path
 * returns false.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.main.ui.CoreNavigationController

import org.kodein.di.generic.instance

@InternalApi
class MessagesDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    private val coreNavigationController by instance<CoreNavigationController>()

    override fun onDeepLinkReceived(deepLink: DeepLink) =
        if (deepLink.path == MESSAGES_DEEP_LINK_PATH) {
            coreNavigationController.showMessages(
                activity = deepLink.activity,
                trackEntry = false
            )
            // A matching path is reported as handled right after showMessages runs, using the
            // activity carried by the link.
            true
        } else {
            false
        }

    companion object {
        private const val MESSAGES_DEEP_LINK_PATH = "menu/notifCenter"
    }

}
