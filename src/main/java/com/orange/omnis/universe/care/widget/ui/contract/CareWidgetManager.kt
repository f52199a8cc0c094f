package com.orange.omnis.universe.care.widget.ui.contract

import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import kotlin.Result

/**
 * Contract for driving the care widgets; every argument of updateCareWidget defaults to null, so
 * callers pass only what they have.
 */
interface CareWidgetManager {

    /**
     * Request the initialisation of the widget
     */
    fun initialize()

    /**
     * Update the data of the widget
     */
    fun updateCareWidget(
        planId: String? = null,
        consumptionPlanResult: Result<ConsumptionPlan>? = null,
        lastInvoiceResult: Result<Invoice>? = null
    )

    /**
     * Request a widget refresh
     */
    fun refreshCareWidget()

    /**
     * Release the manager on onCleared call
     */
    fun onCleared()
}
