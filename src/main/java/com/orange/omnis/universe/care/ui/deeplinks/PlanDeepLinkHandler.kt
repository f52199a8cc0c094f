/*
 * Shows the plan detail screen for the menu/myPlan deep link. The path is checked against a
 * one-entry list and the plan is requested through the inherited getPlan. Its callback either
 * passes the plan to CareUiContract.showPlanDetail or cancels the link when the result carries an
 * exception.
 */
package com.orange.omnis.universe.care.ui.deeplinks

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import org.kodein.di.generic.instance

class PlanDeepLinkHandler(
    context: Context
) : CareDeepLinkHandler(context) {

    companion object {
        private val planDeepLinkPaths =
            listOf(
                "menu/myPlan"
            )
    }

    private val careUiContract by instance<CareUiContract>()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return if (planDeepLinkPaths.contains(deepLink.path)) {
            getPlan(deepLink) {
                if (it.isSuccess) {
                    // plan!! throws if a successful result holds null, so getPlan must supply a
                    // plan whenever isSuccess is true.
                    val plan = it.getOrNull()
                    careUiContract.showPlanDetail(
                        deepLink.activity,
                        plan!!
                    )
                }
                // This check is separate from isSuccess, so the screen is shown only on success
                // and the link is cancelled only when an exception is present.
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
