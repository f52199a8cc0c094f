/*
 * Lets the search feature offer the invoices screen. A search is handled only when the
 * configuration reports the invoices menu item as injected and visible for the current plan type.
 * Clicking a result opens the invoices screen.
 */
package com.orange.omnis.library.invoices.ui

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.contract.InvoicesMenuItem
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

class InvoicesSearchHandler(private val context: Context) :
    CareSearchHandler(
        context,
        R.string.search_invoices_keywords_list,
        R.string.search_invoices_keywords_description,
        "INVOICES"
    ) {

    /**
     * Both dependencies are resolved lazily from the Kodein container on first access, not when
     * the handler is constructed.
     */
    private val invoicesUiContract: InvoicesUiContract by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * A null plan yields a null type, which is passed on unchanged to the visibility check.
     */
    override fun handleSearch() =
        omnisConfiguration.isMenuItemInjectedAndVisible(
            context, InvoicesMenuItem::class.java, plan?.type
        )

    /**
     * The click is ignored when the context is not a BaseActivity, because showInvoices needs an
     * activity to start from.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            invoicesUiContract.showInvoices(
                sourceActivity = it,
                plan = consumptionPlan,
                shouldAnimate = false
            )
        }
    }
}
