/*
 * Widget provider for the DATA_ONLY widget type, with a companion factory that builds its update
 * intents by passing its own class to the shared CareWidgetProvider.buildIntent.
 */
package com.orange.omnis.universe.care.widget.ui.dataOnly

import android.content.Context
import android.content.Intent
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.CareWidgetProvider
import com.orange.omnis.universe.care.widget.ui.WidgetType
import kotlin.Result

class CareDataOnlyWidgetProvider : CareWidgetProvider(WidgetType.DATA_ONLY) {
    companion object {
        /**
         * The invoice argument is always null here, so intents for this widget carry only the plan
         * id and the consumption result; the result may be null whenever the shared builder
         * returns null.
         */
        fun buildIntent(
            context: Context,
            action: Action,
            planId: String?,
            consumptionPlanResult: Result<ConsumptionPlan>?,
            isExplicitRefresh: Boolean = false
        ): Intent? =
            CareWidgetProvider.buildIntent(
                CareDataOnlyWidgetProvider::class.java,
                context,
                action,
                planId,
                consumptionPlanResult,
                null,
                isExplicitRefresh
            )
    }
}
