/*
 * Widget provider for the MEDIUM widget type, with a companion factory that builds its update
 * intents by passing its own class to the shared CareWidgetProvider.buildIntent.
 */
package com.orange.omnis.universe.care.widget.ui.medium

import android.content.Context
import android.content.Intent
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.CareWidgetProvider
import com.orange.omnis.universe.care.widget.ui.WidgetType
import kotlin.Result

class CareMediumWidgetProvider : CareWidgetProvider(WidgetType.MEDIUM) {
    companion object {
        /**
         * The invoice argument is always null, so this widget's intents carry only the plan id and
         * the consumption result; a null return comes straight from the shared builder.
         */
        fun buildIntent(
            context: Context,
            action: Action,
            planId: String?,
            consumptionPlanResult: Result<ConsumptionPlan>?,
            isExplicitRefresh: Boolean = false
        ): Intent? =
            CareWidgetProvider.buildIntent(
                CareMediumWidgetProvider::class.java,
                context,
                action,
                planId,
                consumptionPlanResult,
                null,
                isExplicitRefresh
            )
    }
}
