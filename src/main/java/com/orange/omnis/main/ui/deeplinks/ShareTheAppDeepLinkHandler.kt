/*
 * Handles the "menu/share" deep link by starting the share intent built by ShareTheAppMenuItem.
 * The intent is started only when that menu item is injected and visible in the configuration. A
 * matching path always returns true.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.main.ui.navigation.more.ShareTheAppMenuItem

import org.kodein.di.generic.instance

@InternalApi
class ShareTheAppDeepLinkHandler(val context: Context) : DeepLinkHandler(context) {

    private val omnisConfiguration by instance<OmnisConfiguration>()

    override fun onDeepLinkReceived(deepLink: DeepLink) =
        if (deepLink.path == SHARE_THE_APP_DEEP_LINK_PATH) {
            if (omnisConfiguration.isMenuItemInjectedAndVisible(context, ShareTheAppMenuItem::class.java)) {
                deepLink.startActivity(ShareTheAppMenuItem.getShareIntent(context))
            }
            // cancel runs on both branches, so a matching link is always cancelled, even after the
            // share intent has been started.
            deepLink.cancel()
            true
        } else false

    companion object {
        private const val SHARE_THE_APP_DEEP_LINK_PATH = "menu/share"
    }

}
