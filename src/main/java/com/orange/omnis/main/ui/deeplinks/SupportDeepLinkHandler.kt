/*
 * Opens the support screen for the deep link whose path is exactly "assistance", with no "menu/"
 * prefix. The screen opens only when SupportMenuItem is injected and visible in the configuration.
 * CoreNavigationController and the configuration are both resolved lazily from Kodein.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.navigation.more.SupportMenuItem

import org.kodein.di.generic.instance

@InternalApi
class SupportDeepLinkHandler(val context: Context) : DeepLinkHandler(context) {

    private val omnisConfiguration by instance<OmnisConfiguration>()
    private val coreNavigationController by instance<CoreNavigationController>()

    override fun onDeepLinkReceived(deepLink: DeepLink) =
        if (deepLink.path == SUPPORT_DEEP_LINK_PATH) {
            // When the support item is hidden or absent, the link is cancelled instead of opening
            // the screen. In both cases the result is true.
            if (omnisConfiguration.isMenuItemInjectedAndVisible(context, SupportMenuItem::class.java)) {
                // The screen is shown on the activity carried by the link, with trackEntry set to
                // false.
                coreNavigationController.showSupport(
                    activity = deepLink.activity,
                    trackEntry = false
                )
            } else {
                deepLink.cancel()
            }
            true
        } else false

    companion object {
        private const val SUPPORT_DEEP_LINK_PATH = "assistance"
    }
}
