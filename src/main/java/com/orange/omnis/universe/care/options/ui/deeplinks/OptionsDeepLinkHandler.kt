/*
 * Handles deep links whose path is "menu/options" and opens the options screen for them. It maps
 * the optional parameter to an OptionsFilter and rejects any parameter it does not know. It then
 * fetches the consumption plan asynchronously through the inherited getConsumptionPlan. Options
 * are shown only when that plan's features configuration allows access from the dashboard or from
 * the detail screen. In every other case, including a failed lookup, the deep link is cancelled.
 */
package com.orange.omnis.universe.care.options.ui.deeplinks

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import org.kodein.di.generic.instance

class OptionsDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {
    companion object {
        private const val OPTIONS_DEEP_LINK_PATH = "menu/options"
        private const val OPTIONS_DEEP_LINK_SOSDATA_PARAMETER = "sosdata"
        private const val OPTIONS_DEEP_LINK_STANDARD_PARAMETER = "standard"
        private const val OPTIONS_DEEP_LINK_SPOTLIGHT_PARAMETER = "spotlight"
        private const val OPTIONS_DEEP_LINK_PERSONAL_OFFERS_PARAMETER = "personaloffers"
        private const val OPTIONS_DEEP_LINK_FREE_GOOD_DEALS_PARAMETER = "freegooddeals"
        private const val OPTIONS_DEEP_LINK_GOOD_DEALS_PARAMETER = "gooddeals"
    }

    private val optionsUiContract: OptionsUiContract by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path != OPTIONS_DEEP_LINK_PATH) {
            return false
        }
        // Both "standard" and a missing parameter give a null filter, which later selects the
        // unfiltered options list.
        val filter = when (deepLink.parameter) {
            OPTIONS_DEEP_LINK_SPOTLIGHT_PARAMETER -> OptionsFilter.SPOTLIGHT
            OPTIONS_DEEP_LINK_SOSDATA_PARAMETER -> OptionsFilter.SOS_DATA
            OPTIONS_DEEP_LINK_FREE_GOOD_DEALS_PARAMETER -> OptionsFilter.FREE_GOOD_DEALS
            OPTIONS_DEEP_LINK_PERSONAL_OFFERS_PARAMETER -> OptionsFilter.PERSONAL_OFFERS
            OPTIONS_DEEP_LINK_GOOD_DEALS_PARAMETER -> OptionsFilter.GOOD_DEALS
            else -> null
        }
        // Example: the parameter "foo" gives a null filter, is non-null and is not "standard", so
        // the link is refused and false is returned. A null parameter or "standard" passes with a
        // null filter.
        if (filter == null && deepLink.parameter != null && deepLink.parameter != OPTIONS_DEEP_LINK_STANDARD_PARAMETER) {
            return false
        }

        // The plan is delivered later in this callback, while true is returned at once, so the
        // link is claimed before the plan is known.
        getConsumptionPlan(deepLink) { result ->
            result.onSuccess {
                val optionsConfiguration =
                    omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type).optionsConfiguration
                // Either flag is enough to allow opening the screen.
                if (optionsConfiguration.areOptionsAccessibleFromDashboard || optionsConfiguration.areOptionsAccessibleFromDetail) {
                    if (filter != null) {
                        optionsUiContract.showOptionsByFilterType(
                            deepLink.activity, it, filter, null, false, activityResultLauncher
                        )
                    } else {
                        optionsUiContract.showOptions(deepLink.activity, it, null, false, activityResultLauncher)
                    }
                } else {
                    deepLink.cancel()
                }
            }
            // A failed plan lookup skips onSuccess, so this check is the only path that cancels
            // the link on error.
            if (result.exceptionOrNull() != null) deepLink.cancel()
        }
        return true
    }
}
