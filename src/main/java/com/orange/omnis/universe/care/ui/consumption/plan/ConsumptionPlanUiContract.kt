/*
 * Supplies a view for a given plan id, with a sort order that defaults to 100.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import android.content.Context
import android.view.View

interface ConsumptionPlanUiContract {

    fun getConsumptionPlanView(context: Context, planId: String): View

    val order: Int
        get() = 100
}
