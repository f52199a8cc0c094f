/*
 * Defines the care widget data contract. For each widget id it stores, reads and removes a refresh
 * date and a selected plan id. It also exposes consumption plan and invoice results keyed by plan
 * id as LiveData.
 */
package com.orange.omnis.universe.care.widget.domain

import androidx.lifecycle.LiveData
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import kotlin.Result
import java.util.Date

interface CareWidgetService {

    /**
     * Null for a widget id with no stored entry.
     */
    fun getRefreshDateByWidgetId(appWidgetId: Int): Date?
    fun getSelectedPlanIdByWidgetId(appWidgetId: Int): String?

    fun setRefreshDateByWidgetId(appWidgetId: Int, date: Date)
    fun setSelectedPlanIdByWidgetId(appWidgetId: Int, planId: String)

    fun removeRefreshDateByWidgetId(appWidgetId: Int)
    fun removeSelectedPlanIdByWidgetId(appWidgetId: Int)

    /**
     * Each plan id holds two separate Results, so a failed plan and a failed invoice can be told
     * apart. The map itself may be null.
     */
    fun getWidgetDataByPlanId(): LiveData<Map<String, Pair<Result<ConsumptionPlan>, Result<Invoice?>>>?>
    fun refreshWidgetData()

    fun onCleared()
}
