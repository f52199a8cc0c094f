/*
 * Switches the bottom navigation to a fixed tab when a deep link with a matching path arrives.
 * Subclasses supply the path and the tab's analytics tag. The tab change is sent to the injected
 * BottomNavigationMonitor after a delay on the main thread.
 */
package com.orange.omnis.main.ui.navigation

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.analytics.AnalyticsBottomNavigation

import org.kodein.di.generic.instance

/**
 * Handles bottom navigation menu deep links
 */
abstract class BottomNavigationDeepLinkHandler(context: Context,
                                               private val deepLinkPath: String,
                                               private val bottomNavigationItemTag: AnalyticsBottomNavigation) :
    DeepLinkHandler(context) {

    private val bottomNavigationMonitor: BottomNavigationMonitor by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path == deepLinkPath) {
            // The switch is posted to the main looper with a 300 ms delay, so it runs
            // asynchronously after this method has already returned.
            Handler(Looper.getMainLooper()).postDelayed({
                bottomNavigationMonitor.navigateToTabByTag(bottomNavigationItemTag)
            }, 300)
        }
        // Returns false whether or not the path matched.
        return false
    }

}
