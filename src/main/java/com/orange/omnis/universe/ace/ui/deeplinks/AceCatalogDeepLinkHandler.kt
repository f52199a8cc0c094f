/*
 * Handles deep links whose path is the ACE menu path and that carry a parameter, by opening the
 * catalog whose name matches that parameter. It waits for the next catalog list from the service
 * before choosing a catalog. Each accepted link gets its own one-shot observer, which is
 * registered before the refresh is requested and unsubscribes itself on its first enabled
 * notification.
 */
package com.orange.omnis.universe.ace.ui.deeplinks

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.ui.detail.AceNavigationController
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class AceCatalogDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    private val aceService by instanceOrNull<AceService>()
    private val aceNavigationController by instance<AceNavigationController>()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // Returning true claims the link even though the navigation itself happens later,
        // asynchronously.
        return if (deepLink.path == ACE_CATALOG_DEEP_LINK_PATH && deepLink.parameter != null) {
            AceCatalogsObserver(deepLink)
                .apply {
                    aceService?.aceCatalogs?.observeForever(this)
                    // The observer is enabled only after observeForever, so a cached list
                    // delivered at registration is ignored and the observer waits for the
                    // refreshed list.
                    this.isEnabled = true
                    aceService?.refreshCatalogs()
                }
            true
        } else {
            false
        }
    }

    inner class AceCatalogsObserver(private val deepLink: DeepLink) : Observer<List<AceCatalog>?> {
        var isEnabled = false
        override fun onChanged(aceCatalogs: List<AceCatalog>?) {
            if (isEnabled) {
                aceService?.aceCatalogs?.removeObserver(this)
                // Navigation runs 200 ms later on the main thread, and only if the link was not
                // cancelled meanwhile. A null list or no catalog whose name matches
                // case-insensitively cancels the link.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!deepLink.isCancelled) {
                        val itemCatalog = aceCatalogs?.firstOrNull { it.name.equals(deepLink.parameter, ignoreCase = true) }
                        if (itemCatalog != null) {
                            aceNavigationController.showCatalogDetail(deepLink, itemCatalog, itemCatalog.name, fromMenuItem = false)
                        } else {
                            deepLink.cancel()
                        }
                    }
                }, 200)
            }
        }
    }

    companion object {
        private const val ACE_CATALOG_DEEP_LINK_PATH = "menu/ace"
    }
}
