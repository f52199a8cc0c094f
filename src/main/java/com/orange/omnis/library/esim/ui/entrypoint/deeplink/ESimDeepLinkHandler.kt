/*
 * Routes two eSIM deep-link paths to screens whose intents come from the injected ESimUiContract,
 * and starts them from the deep link's own activity. The manage path also requires a logged-in
 * user. Any other path returns false, which reports it as not handled.
 */
package com.orange.omnis.library.esim.ui.entrypoint.deeplink

import android.content.Context
import android.content.Intent
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.esim.ui.contract.ESimUiContract
import org.kodein.di.generic.instance

class ESimDeepLinkHandler(val context: Context) :
    DeepLinkHandler(context) {

    companion object {
        private const val CODE_ESIM_LANDING_DEEP_LINK_PATH = "menu/esim"
        private const val CODE_ESIM_MANAGE_DEEP_LINK_PATH = "menu/esimManage"
    }

    private val userService: UserService by instance()

    private val eSimNavigationController: ESimUiContract by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            CODE_ESIM_MANAGE_DEEP_LINK_PATH -> {
                // With no logged user, the deep link is cancelled instead of opening the manage
                // screen. The branch still returns true, so the link counts as handled either way.
                if (userService.loggedUser.value != null) {
                    startActivityFromDeepLink(
                        deepLink,
                        eSimNavigationController.getESimManageIntent(
                            deepLink.activity,
                            false
                        )
                    )
                } else deepLink.cancel()
                true
            }
            CODE_ESIM_LANDING_DEEP_LINK_PATH -> {
                startActivityFromDeepLink(
                    deepLink,
                    eSimNavigationController.getESimLandingScreenIntent(
                        deepLink.activity, false
                    )
                )
                true
            }
            else -> false
        }
    }

    private fun startActivityFromDeepLink(deepLink: DeepLink, intent: Intent) {
        // Request code 1001 identifies this launch when its result comes back to the deep link's
        // activity.
        deepLink.activity.startActivityForResult(
            intent,
            1001
        )
    }
}
