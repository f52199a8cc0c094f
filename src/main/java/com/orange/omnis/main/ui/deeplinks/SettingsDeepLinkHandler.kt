/*
 * Handles the "menu/settings" deep link by starting SettingsActivity for a result from
 * MainActivity. This happens only when the configuration has a visible SettingsMenuItem injected.
 * A matching path always returns true, whether the link is followed or cancelled.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.navigation.more.SettingsMenuItem
import com.orange.omnis.main.ui.settings.SettingsActivity

import org.kodein.di.generic.instance

@InternalApi
class SettingsDeepLinkHandler(val context: Context) : DeepLinkHandler(context) {

    private val omnisConfiguration by instance<OmnisConfiguration>()

    override fun onDeepLinkReceived(deepLink: DeepLink) =
        if (deepLink.path == SETTINGS_DEEP_LINK_PATH) {
            // The link reaches settings only under the same condition that shows the menu item; if
            // the item is missing or hidden, the link is cancelled.
            if (omnisConfiguration.isMenuItemInjectedAndVisible(context, SettingsMenuItem::class.java)) {
                // SETTINGS_REQUEST_CODE identifies the result returned from SettingsActivity.
                deepLink.startActivityForResult(MainActivity::class.java,
                    SettingsActivity.buildIntent(deepLink, fromMenuItem = false), SettingsActivity.SETTINGS_REQUEST_CODE)
            } else {
                deepLink.cancel()
            }
            true
        } else false

    companion object {
        private const val SETTINGS_DEEP_LINK_PATH = "menu/settings"
    }

}
