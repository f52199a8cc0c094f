/*
 * Shows the invoices entry only when the dependency container can supply an InvoicesUiContract,
 * and on click passes the bundle's consumption plan to that contract. The contract is looked up
 * again on every call, so no state is kept between visibility checks and clicks.
 */
package com.orange.omnis.library.invoices.ui.contract

import android.content.Context
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class InvoicesMenuItem : ExecuteMenuItem(R.string.consumption_menu_invoices, R.drawable.ic_invoices, "INVOICES") {
    override fun isVisible(context: Context): Boolean {
        val invoicesMenuItem = context.kodein.direct.instanceOrNull<InvoicesUiContract>()
        return invoicesMenuItem != null
    }

    override fun onClick(context: Context, arguments: Bundle) {
        // The plan is nullable and is passed on unchanged, so a bundle without it still opens the
        // invoices screen with a null plan.
        val consumptionPlan = BundleCompat.getParcelable(arguments, "consumptionPlan", ConsumptionPlan::class.java)

        showInvoices(context, consumptionPlan)
    }

    companion object {
        fun showInvoices(context: Context, plan: ConsumptionPlan?) {
            val invoicesUiContract = context.kodein.direct.instanceOrNull<InvoicesUiContract>()
            // The context must be a BaseActivity or the cast throws; if no contract is bound, the
            // call does nothing.
            invoicesUiContract?.showInvoices(context as BaseActivity, plan, shouldAnimate = true)
        }
    }
}
