/*
 * Handles "menu/option/<id>" deep links by opening the detail screen of one option in the user's
 * consumption plan. The link is claimed synchronously, then the plan and then its options are
 * loaded through nested callbacks, and the plan type's options configuration is checked before the
 * option is looked up by id. A failed load, options switched off for the plan type, or an unknown
 * id all end in deepLink.cancel(). An option that cannot show a detail falls back to the full
 * options list.
 */
package com.orange.omnis.universe.care.options.ui.deeplinks

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.contract.canShowDetail
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import org.kodein.di.generic.instance

class OptionDetailDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    private val optionsService by instance<OptionsService>()
    private val optionsUiContract by instance<OptionsUiContract>()
    private val omnisConfiguration by instance<OmnisConfiguration>()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        val path = deepLink.uri.host + deepLink.uri.path
        if (path.startsWith(OPTION_DETAIL_DEEP_LINK_PATH)) {
            // For the example above bundleId is "ABC"; a link ending right after "menu/option/"
            // yields null instead of an empty string.
            val bundleId = path.substringAfter(OPTION_DETAIL_DEEP_LINK_PATH).takeIf { it.isNotEmpty() }
            getConsumptionPlan(deepLink) { planResult ->
                planResult.exceptionOrNull()?.let { deepLink.cancel() }
                planResult.onSuccess { consumptionPlan ->
                    optionsService.getConsumptionPlanOptions(consumptionPlan.id) { result ->
                        result.exceptionOrNull()?.let { deepLink.cancel() }
                        result.onSuccess { options ->
                            val featureConfiguration =
                                omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(
                                    consumptionPlan.type
                                )
                            val optionsConfiguration =
                                featureConfiguration.optionsConfiguration

                            // Options are treated as unavailable for this plan type only when
                            // neither the dashboard nor the detail entry point allows them.
                            if (!optionsConfiguration.areOptionsAccessibleFromDashboard && !optionsConfiguration.areOptionsAccessibleFromDetail) {
                                deepLink.cancel()
                                return@onSuccess
                            }

                            // Matching ignores case, so "abc" in the link finds an option whose id
                            // is "ABC".
                            val option = options.firstOrNull { it.id.equals(bundleId, ignoreCase = true) }
                            if (option != null) {
                                if (option.canShowDetail()) {
                                    optionsUiContract.showOptionDetail(
                                        deepLink.activity,
                                        consumptionPlan,
                                        option,
                                        null,
                                        false,
                                        activityResultLauncher
                                    )
                                } else {
                                    // The link still lands on the options list, so it is not
                                    // cancelled.
                                    optionsUiContract.showOptions(
                                        deepLink.activity,
                                        consumptionPlan,
                                        fromMenuItem = false,
                                        callback = activityResultLauncher
                                    )
                                }
                            } else {
                                // No option of the plan has the requested id.
                                deepLink.cancel()
                            }
                        }
                    }
                }
            }
            // True means the link was claimed, not that a screen opened; later outcomes are
            // reported asynchronously through cancel().
            return true
        }
        return false
    }

    companion object {
        private const val OPTION_DETAIL_DEEP_LINK_PATH = "menu/option/"
    }
}
