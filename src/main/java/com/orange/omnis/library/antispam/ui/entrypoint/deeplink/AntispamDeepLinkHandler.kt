/*
 * Deep link handler that acts only on the antispam path and returns false for every other link,
 * leaving it to other handlers.
 */
package com.orange.omnis.library.antispam.ui.entrypoint.deeplink

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.antispam.ui.contract.AntispamUiContract
import org.kodein.di.generic.instance

/**
 * Opens the antispam screen (onboarding or settings) for the menu/antispam deep link.
 */
class AntispamDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    private val antispamUiContract: AntispamUiContract by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // The path must match exactly, and the screen always opens as if it were not reached from
        // the menu item.
        if (deepLink.path != ANTISPAM_DEEP_LINK_PATH) return false
        antispamUiContract.showAntispam(deepLink.activity, false)
        return true
    }

    companion object {
        private const val ANTISPAM_DEEP_LINK_PATH = "menu/antispam"
    }
}
