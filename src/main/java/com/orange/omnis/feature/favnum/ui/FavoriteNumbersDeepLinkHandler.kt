/*
 * Routes the favorite-numbers deep link to its screen once a consumption plan for the user has
 * been looked up, and cancels the link if that lookup fails. The public entry point claims the
 * path, then hands a pair of callbacks to the private lookup. The lookup uses the care service
 * with the first known user plan when one exists, and otherwise falls back to the base class's own
 * plan lookup.
 */
package com.orange.omnis.feature.favnum.ui

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import org.kodein.di.generic.instance

class FavoriteNumbersDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    /**
     * Resolved from the Kodein container through the `by instance()` delegate, not built here.
     */
    private val favoriteNumbersNavigationController: FavoriteNumbersNavigationController by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            FAVNUM_MAIN_DEEP_LINK_PATH -> {
                // Navigation happens in the second, Result-typed callback, so it runs on both
                // lookup routes.
                getUserComsumptionPlan(
                    deepLink,
                    {
                        // On succeed
                    },
                    { consumptionPlanResult ->
                        consumptionPlanResult.onSuccess { consumptionPlan ->
                            favoriteNumbersNavigationController.showFavoriteNumbers(
                                deepLink.activity,
                                consumptionPlan
                            )
                        }
                        consumptionPlanResult.onFailure {
                            deepLink.cancel()
                        }
                    }
                )
                // Returns true right after starting the lookup, so the return value does not
                // depend on whether a plan is found.
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Try to get Consumption Plan.
     */
    private fun getUserComsumptionPlan(deepLink: DeepLink, onSuccess: (ConsumptionPlan) -> Unit, onFailure: (Result<ConsumptionPlan>) -> Unit) {
        // A null plan list or an empty one both skip this branch and go to the fallback.
        careService.loggedUserPlans.value?.firstOrNull()?.let {
            careService.getConsumptionPlan(
                it.id,
                { plan -> plan?.let(onSuccess) },
                onFailure
            )
        } ?: run {
            // The fallback takes only the Result callback, so the plain success callback is not
            // used on this route.
            getConsumptionPlan(deepLink, onFailure)
        }
    }


    companion object {
        const val FAVNUM_MAIN_DEEP_LINK_PATH = "menu/favnum"
    }
}
