/*
 * Handles deep links by matching the path against the tutorial path, then showing onboarding with
 * the activation flag displayed; any other path returns false.
 */
package com.orange.omnis.library.onboarding.ui.entrypoint.deeplink

import android.content.Context

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.onboarding.ui.contract.OnBoardingUiContract

import org.kodein.di.generic.instance

class OnBoardingDeepLinkHandler(val context: Context) : DeepLinkHandler(context) {

    private val onBoardingUiContract: OnBoardingUiContract by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path == ONBOARDING_DEEP_LINK_PATH) {
            // Onboarding opens on the deep link's own activity, not the handler's context, and the
            // let block always yields true.
            return deepLink.activity.let { activity ->
                onBoardingUiContract.showOnBoarding(activity, true)
                true
            }
        }

        return false
    }

    companion object {
        private const val ONBOARDING_DEEP_LINK_PATH = "menu/tutorial"
    }
}
