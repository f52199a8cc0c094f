/*
 * Contract for one recharge method: whether it applies to a given plan, and how to build its menu
 * entry. getRechargeAccountBottomSheetItems calls these in that order.
 */
package com.orange.omnis.topup.entrypoint

import android.content.Context
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

interface TopupRechargeMethod {
    fun isVisible(consumptionPlan: ConsumptionPlan): Boolean
    fun buildRechargeMethod(context: Context, consumptionPlan: ConsumptionPlan?): MenuItem
}
