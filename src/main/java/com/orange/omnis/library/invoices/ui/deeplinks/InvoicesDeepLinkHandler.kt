/*
 * Handles the "menu/invoices" deep link by claiming it at once and then resolving the consumption
 * plan through the inherited getConsumptionPlan. The callback either opens the invoices screen
 * without animation or cancels the link. Both dependencies are injected lazily from the dependency
 * container.
 */
package com.orange.omnis.library.invoices.ui.deeplinks

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.library.invoices.ui.contract.InvoicesMenuItem
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import org.kodein.di.generic.instance

/**
 * Deep Link handler to perform navigation events to the invoices
 */
class InvoicesDeepLinkHandler(val context: Context) : CareDeepLinkHandler(context) {
    private val invoicesUiContract by instance<InvoicesUiContract>()
    private val omnisConfiguration by instance<OmnisConfiguration>()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when {
            deepLink.path == INVOICES_DEEP_LINK_PATH -> {
                getConsumptionPlan(deepLink) { planResult ->
                    if (planResult.isSuccess) {
                        val plan = planResult.getOrThrow()
                        // The screen opens only if the invoices menu item is configured and
                        // visible for this plan's type, so a link cannot reach a screen hidden
                        // from the menu.
                        if (omnisConfiguration.isMenuItemInjectedAndVisible(context, InvoicesMenuItem::class.java, plan.type)) {
                            invoicesUiContract.showInvoices(deepLink.activity, plan, shouldAnimate = false)
                        } else {
                            deepLink.cancel()
                        }
                    }
                    // A Result is either success or failure, so exactly one of the two branches
                    // runs for each plan result.
                    if (planResult.isFailure) {
                        deepLink.cancel()
                    }
                }
                // Returns true whatever the plan outcome; a failure shows up only through cancel.
                true
            }
            else                             -> false
        }
    }

    companion object {
        private const val INVOICES_DEEP_LINK_PATH = "menu/invoices"
    }
}
