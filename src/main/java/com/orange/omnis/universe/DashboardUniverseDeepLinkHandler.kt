/*
 * Base deep-link handler that moves the dashboard to a given universe and optional sheet when the
 * link path matches exactly.
 */
package com.orange.omnis.universe

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.analytics.AnalyticsUniverse

import org.kodein.di.generic.instance

abstract class DashboardUniverseDeepLinkHandler(
    context: Context,
    private val deepLinkPath: String,
    private val universeIdentifier: AnalyticsUniverse,
    private val sheetIdentifier: String? = null
) : DeepLinkHandler(context) {

    private val dashboardUniversesMonitor: DashboardUniversesMonitor by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path == deepLinkPath) {
            // Posts to the main thread after 300 ms instead of swiping immediately.
            Handler(Looper.getMainLooper()).postDelayed({
                dashboardUniversesMonitor.swipeToUniverse(
                    universeIdentifier = universeIdentifier,
                    sheetIdentifier = sheetIdentifier
                )
            }, 300)
        }

        // Returns false whether or not the path matched.
        return false
    }
}
