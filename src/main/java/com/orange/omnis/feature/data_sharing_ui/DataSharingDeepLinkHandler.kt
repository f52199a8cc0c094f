/*
 * Opens the data sharing activity for deep links whose path is the family transfer path, and
 * returns false for any other path.
 */
package com.orange.omnis.feature.data_sharing_ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler

class DataSharingDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // Exact string match, so a path with a trailing slash or extra segments is not handled.
        return if (deepLink.path == FAMILY_TRANSFER_DEEP_LINK) {
            deepLink.startActivity(Intent(deepLink, DataSharingActivity::class.java))
            true
        } else
            false
    }

    companion object {
        private const val FAMILY_TRANSFER_DEEP_LINK = "menu/transferFamily"
    }
}
