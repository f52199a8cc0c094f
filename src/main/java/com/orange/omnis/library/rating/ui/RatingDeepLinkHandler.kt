/*
 * Routes two rating deep-link paths and returns true only for those, false for any other path. The
 * plain path opens the app's store page directly. The choice path opens the rating invitation
 * screen through RatingUiContract, forcing it to appear.
 */
package com.orange.omnis.library.rating.ui

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.rating.ui.contract.RatingUiContract
import com.orange.omnis.ui.navigation.NavigationController
import org.kodein.di.generic.instance

class RatingDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    companion object {
        const val RATING_DEEP_LINK_PATH = "menu/rating"
        const val RATING_CHOICE_DEEP_LINK_PATH = "menu/rating/choice"
    }

    private val ratingUiContract: RatingUiContract by instance()

    private val navigationController: NavigationController by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            RATING_DEEP_LINK_PATH -> {
                // The package name comes from the deep link's activity, so the store page is this
                // app's own.
                navigationController.launchMarketPlace(deepLink.activity.applicationContext.packageName)
                return true
            }
            RATING_CHOICE_DEEP_LINK_PATH -> {
                // force = true is passed on to the contract, and this handler does not check it.
                ratingUiContract.inviteUserToRateTheApp(deepLink.activity, force = true)
                return true
            }
            else -> false
        }
    }
}
