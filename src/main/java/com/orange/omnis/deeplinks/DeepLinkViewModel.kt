/*
 * Tracks the link being handled and the handler that accepted it. A listener on the link clears
 * both on cancel, which lets the activity handle its intent again on start.
 */
package com.orange.omnis.deeplinks

import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi

@InternalApi
internal class DeepLinkViewModel(
    private val handlers: List<DeepLinkHandler>
) : ViewModel() {
    var deepLink: DeepLink? = null
        private set
    private var handler: DeepLinkHandler? = null
    private val observer = DeepLinkListener()

    fun handleDeepLink(deepLink: DeepLink): Boolean {
        this.deepLink?.cancel(false)

        deepLink.addListener(observer)
        // sortedByDescending is stable, so with priorities 0, 5, 5 the earlier 5 is asked first,
        // and firstOrNull stops calling onDeepLinkReceived after the first true.
        val handler = handlers
            .sortedByDescending { it.priority }
            .firstOrNull { it.onDeepLinkReceived(deepLink) }

        return if (handler != null) {
            this.deepLink = deepLink
            this.handler = handler
            true
        } else {
            false
        }
    }

    inner class DeepLinkListener : DeepLink.Listener {
        override fun onCancelled() {
            if (deepLink != null) {
                handler?.onDeepLinkCancelled(deepLink!!)
                deepLink!!.removeListener(this)
            }
            deepLink = null
            handler = null
        }
    }
}
