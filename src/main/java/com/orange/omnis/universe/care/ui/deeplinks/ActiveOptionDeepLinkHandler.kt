/*
 * Opens the active options screen when a deep link with the path menu/activeOptions arrives.
 * onDeepLinkReceived matches the path and asks the inherited getPlan for the plan. Its callback
 * then either shows the detail through the injected CareUiContract or cancels the link when the
 * result carries an exception.
 */
package com.orange.omnis.universe.care.ui.deeplinks

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import org.kodein.di.generic.instance

class ActiveOptionDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    companion object {
        private val activeOptionDeepLink =
            listOf(
                "menu/activeOptions"
            )
    }

    private val careUiContract by instance<CareUiContract>()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // True is returned as soon as the path matches; showing the screen or cancelling happens
        // only inside the getPlan callback.
        return if (activeOptionDeepLink.contains(deepLink.path)) {
            getPlan(deepLink) {
                if (it.isSuccess) {
                    val plan = it.getOrNull()

                    careUiContract.showActiveOptionsDetail(deepLink.activity, plan!!, false, null)
                }
                if (it.exceptionOrNull() != null) {
                    deepLink.cancel()
                }
            }
            true
        } else {
            false
        }
    }
}
