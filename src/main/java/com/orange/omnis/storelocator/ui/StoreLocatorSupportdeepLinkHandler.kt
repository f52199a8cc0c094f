/*
 * Routes the menu/shops deep link path to the store locator validator screen and returns true to
 * mark it handled. Any other path returns false, so this handler leaves it unhandled.
 */
package com.orange.omnis.storelocator.ui

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler

class StoreLocatorSupportdeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    private val mContext: Context = context

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path == STORES_SUPPORT_DEEP_LINK_PATH) {
            deepLink.startActivity(StoreLocatorValidatorActivity.buildIntent(mContext))
            return true
        }
        return false
    }

    companion object {
        private const val STORES_SUPPORT_DEEP_LINK_PATH = "menu/shops"
    }
}
