/*
 * Handles the "menu/optionsCategory" deep link by loading the user's consumption plan and its
 * options, then opening the options screen filtered to the category named by the link parameter. A
 * load failure cancels the link. The link is left unclaimed when the parameter is missing or
 * empty.
 */
package com.orange.omnis.universe.care.options.ui.deeplinks

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import org.kodein.di.generic.instance

class OptionsCategoryDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    private val optionsService by instance<OptionsService>()
    private val optionsUiContract by instance<OptionsUiContract>()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // The path is compared for equality, so the category must come from deepLink.parameter
        // rather than a path suffix.
        if (deepLink.path == OPTIONS_CATEGORY_DEEP_LINK_PATH) {
            val category = deepLink.parameter
            if (category.isNullOrEmpty()) {
                // Returning false leaves the link unhandled here, without cancelling it.
                return false
            }
            getConsumptionPlan(deepLink) { planResult ->
                planResult.exceptionOrNull()?.let { deepLink.cancel() }
                planResult.onSuccess { consumptionPlan ->
                    optionsService.getConsumptionPlanOptions(consumptionPlan.id) { result ->
                        result.exceptionOrNull()?.let { deepLink.cancel() }
                        result.onSuccess { options ->
                            val displayCategory = options.firstOrNull {
                                // Trimmed, case-insensitive comparison, e.g. a parameter " Roaming
                                // " matches an option category "roaming".
                                it.category.trim().lowercase() == category.trim().lowercase()
                            }?.category
                            // The option's own category text is preferred so the screen shows its
                            // spelling. When no option matches, the raw parameter is passed along
                            // with the full options list.
                            optionsUiContract.showOptionsByCategory(
                                deepLink.activity,
                                consumptionPlan,
                                displayCategory ?: category,
                                options,
                                false,
                                activityResultLauncher
                            )
                        }
                    }
                }
            }
            // Claimed before the asynchronous loads complete.
            return true
        }
        return false
    }

    companion object {
        private const val OPTIONS_CATEGORY_DEEP_LINK_PATH = "menu/optionsCategory"
    }
}
