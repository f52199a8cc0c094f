/*
 * Opens the temporary suspension activity for a deep link whose path matches, returning true when
 * handled and false otherwise.
 */
package com.orange.omnis.feature.temporary_suspension_ui

import android.content.Context
import android.content.Intent

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler

class TemporarySuspensionDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // The comparison is exact and case-sensitive, so a trailing slash or extra path segment
        // does not match.
        if (deepLink.path == TEMPORARY_SUSPENSION_DEEPLINK) {
            deepLink.startActivity(Intent(deepLink, TemporarySuspensionActivity::class.java))
            return true
        }
        return false
    }

    companion object {
        private const val TEMPORARY_SUSPENSION_DEEPLINK = "menu/temporarySuspension"
    }
}
