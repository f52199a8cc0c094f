/*
 * Navigation contract that the invoices UI exposes to other modules. Both show methods have empty
 * default bodies, so an implementation overrides only what it supports, while
 * getNextInvoiceDateView has no default and must be implemented.
 */
package com.orange.omnis.library.invoices.ui.contract

import android.content.Context
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.AlertView

interface InvoicesUiContract {
    /**
     * Callers here never pass invoices, so the implementation receives null and must obtain the
     * list itself.
     */
    fun showInvoices(sourceActivity: BaseActivity, plan: ConsumptionPlan?, invoices: List<Invoice>? = null, shouldAnimate: Boolean) {}

    fun showInvoiceDetail(sourceActivity: BaseActivity, plan: ConsumptionPlan?, invoice: Invoice?, shouldAnimate: Boolean) {}

    fun getNextInvoiceDateView(context: Context,
                               consumptionPlan: ConsumptionPlan?,
                               consumptionPlanId: String?,
                               shouldDisplayDaysLeft: Boolean,
                               listener: AlertView.OnDisplayChangeListener?): AlertView
}
