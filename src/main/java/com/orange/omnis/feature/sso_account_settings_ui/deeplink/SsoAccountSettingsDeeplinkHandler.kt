/*
 * Routes a deep link whose path exactly equals the settings path to the web-view settings
 * activity. It returns false for any other path, leaving the link unhandled here.
 */
package com.orange.omnis.feature.sso_account_settings_ui.deeplink

import android.content.Context
import android.content.Intent

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.feature.sso_account_settings_ui.SsoAccountSettingsWVActivity

class SsoAccountSettingsDeeplinkHandler(context: Context) : DeepLinkHandler(context) {

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean =
            if (deepLink.path == SSO_ACCOUNT_SETTINGS_DEEPLINK) {
                // The deep link itself is the Context that builds and starts the Intent.
                deepLink.startActivity(Intent(deepLink, SsoAccountSettingsWVActivity::class.java))
                true
            } else {
                false
            }

    companion object {
        private const val SSO_ACCOUNT_SETTINGS_DEEPLINK = "menu/ssoAccountSettings"
    }
}
