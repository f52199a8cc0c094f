/*
 * Decides whether credit transfer is offered as a top-up recharge method for a plan and builds its
 * menu entry.
 */
package com.orange.omnis.topup.credittransfer.entrypoint

import android.content.Context
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.topup.entrypoint.TopupRechargeMethod
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class CreditTransferRechargeMethod : TopupRechargeMethod {
    /**
     * isVisible only accepts plans whose type is one of these seven.
     */
    private var eligibleConsumptionPlans = listOf(Plan.Type.PREPAID, Plan.Type.HYBRID, Plan.Type.VOICE, Plan.Type.B2C, Plan.Type.B2B, Plan.Type.B2BCC, Plan.Type.VOICEDIGITAL)

    /**
     * A null plan is passed through, so the item falls back to reading the plan from its click
     * arguments.
     */
    override fun buildRechargeMethod(context: Context, consumptionPlan: ConsumptionPlan?): MenuItem = CreditTransferMenuItem(consumptionPlan)

    override fun isVisible(consumptionPlan: ConsumptionPlan): Boolean {
        return eligibleConsumptionPlans.contains(consumptionPlan.type)
    }

}
