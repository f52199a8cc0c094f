package com.orange.omnis.feature.favnum.ui.entrypoint

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersNavigationController
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import org.kodein.di.generic.instance

/**
 * Handle favorite numbers deep links.
 */
class FavoriteNumbersDeepLinkHandler(context: Context): CareDeepLinkHandler(context) {

    /**
     * Resolved lazily from the dependency container on first access.
     */
    internal val favoriteNumbersNavigationController: FavoriteNumbersNavigationController by instance()

    companion object{
        // Must match the whole path exactly; a trailing slash makes it fall under neither route.
        const val FAVNUM_DEEP_LINK_PATH = "menu/favnum"
        // Everything after this prefix is taken as the number to add, e.g.
        // "menu/favnum/add/600123456" adds "600123456"; an empty remainder is passed on as an
        // empty number.
        const val ADD_FAVNUM_DEEP_LINK_PATH = "menu/favnum/add/"
    }

    /**
     * Requests an immediate consumption plan, asking first for the cache and finally retrieving the
     * latest info available.
     * @param [deepLink] incoming deeplink. This will be used if the user is not logged.
     * @param [onCache] function to receive the cached info. This function will be executed asynchronously
     * @param [onComplete] function to receive the latest info. This function will be executed asynchronously
     */
    fun getUserComsumptionPlan(deepLink: DeepLink, onCache: (ConsumptionPlan) -> Unit, onComplete: (Result<ConsumptionPlan>) -> Unit){
        //are we logged?
        careService.loggedUserPlans.value?.firstOrNull()?.let {
            //get consumption plan from it
            careService.getConsumptionPlan(it.id, { plan -> plan?.let(onCache) }, onComplete)
        } ?: //we are not logged
                //try with the incoming deeplink
                getConsumptionPlan(deepLink, onComplete)
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // Returning true claims the link before the plan is known, so the outcome is reported
        // later through the callbacks.
        if (deepLink.path == FAVNUM_DEEP_LINK_PATH || deepLink.path.startsWith(ADD_FAVNUM_DEEP_LINK_PATH)) {
            getUserComsumptionPlan(deepLink, { },{ result ->
                result.onSuccess {
                    if(deepLink.path == FAVNUM_DEEP_LINK_PATH) {
                        favoriteNumbersNavigationController.showFavoriteNumbers(deepLink.activity, it)
                    }else {
                        //get the number to add
                        val numberToAdd = deepLink.path.replace(ADD_FAVNUM_DEEP_LINK_PATH, "")
                        //and fire the Favorite Numbers flow to add it
                        favoriteNumbersNavigationController.addNumberToFavoriteNumbers(deepLink.activity, it, numberToAdd)
                    }
                }
                // On failure the deep link is cancelled so the caller does not keep waiting for
                // navigation.
                result.exceptionOrNull()?.let {
                    deepLink.cancel()
                }
            })
            return true
        }
        // Paths outside favorite numbers are left for other handlers.
        return false
    }
}
