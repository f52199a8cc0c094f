/*
 * Widget provider for the LARGE widget type, with a companion factory that builds its update
 * intents through the shared CareWidgetProvider.buildIntent.
 */
package com.orange.omnis.universe.care.widget.ui.large

import android.content.Context
import android.content.Intent
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.CareWidgetProvider
import com.orange.omnis.universe.care.widget.ui.WidgetType
import kotlin.Result

class CareLargeWidgetProvider : CareWidgetProvider(WidgetType.LARGE) {
    companion object {
        /**
         * This is the only builder in these providers that forwards a last invoice result as well
         * as the consumption result; both nullable results pass through unchanged, and
         * isExplicitRefresh defaults to false.
         */
        fun buildIntent(
            context: Context,
            action: Action,
            planId: String?,
            consumptionPlanResult: Result<ConsumptionPlan>?,
            lastInvoiceResult: Result<Invoice>?,
            isExplicitRefresh: Boolean = false
        ): Intent? =
            CareWidgetProvider.buildIntent(CareLargeWidgetProvider::class.java, context, action, planId, consumptionPlanResult, lastInvoiceResult, isExplicitRefresh)
    }
}
