/*
 * Widget provider for the SMALL widget type, with a companion factory that builds its update
 * intents through the shared CareWidgetProvider.buildIntent.
 */
package com.orange.omnis.universe.care.widget.ui.small

import android.content.Context
import android.content.Intent
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.CareWidgetProvider
import com.orange.omnis.universe.care.widget.ui.WidgetType
import kotlin.Result

class CareSmallWidgetProvider : CareWidgetProvider(WidgetType.SMALL) {

    companion object {
        /**
         * Passes null for the invoice result and defaults isExplicitRefresh to false; returns
         * whatever the shared builder returns, null included.
         */
        fun buildIntent(
            context: Context,
            action: Action,
            planId: String?,
            consumptionPlanResult: Result<ConsumptionPlan>?,
            isExplicitRefresh: Boolean = false
        ): Intent? =
            CareWidgetProvider.buildIntent(CareSmallWidgetProvider::class.java, context, action, planId, consumptionPlanResult, null, isExplicitRefresh)
    }
}
