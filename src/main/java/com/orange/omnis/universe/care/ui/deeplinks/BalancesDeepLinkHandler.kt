/*
 * Handles the menu/myBalance deep link by fetching a consumption plan through the inherited
 * getConsumptionPlan. On success it shows the balances detail via CareUiContract, passing the
 * inherited activityResultLauncher as resultLauncher. A result carrying an exception cancels the
 * link.
 */
package com.orange.omnis.universe.care.ui.deeplinks

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import org.kodein.di.generic.instance

class BalancesDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    companion object {
        private const val BALANCES_DEEP_LINK_PATH = "menu/myBalance"
    }

    private val careUiContract by instance<CareUiContract>()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // Only an exact path match is claimed; any other path returns false and leaves the link
        // untouched by this handler.
        return if (deepLink.path == BALANCES_DEEP_LINK_PATH) {
            getConsumptionPlan(deepLink) {
                if (it.isSuccess) {
                    // plan!! throws if a successful result holds null, so getConsumptionPlan must
                    // deliver a plan on success.
                    val plan = it.getOrNull()
                    careUiContract.showBalancesDetail(
                        deepLink.activity,
                        plan!!,
                        false,
                        resultLauncher = activityResultLauncher
                    )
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
