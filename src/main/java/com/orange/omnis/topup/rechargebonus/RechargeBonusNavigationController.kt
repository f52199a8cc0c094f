/*
 * Implements RechargeBonusUiContract by building an Intent for CreditCardFillAmountActivity and
 * starting it. getIntent packs three extras: the ConsumptionPlan, a Beneficiary made from the
 * plan's name and msisdn, and a recharge-bonus flag set to true. showTopupOnlinePayment only
 * starts what getIntent returns, so a caller that needs the Intent without launching it can call
 * getIntent directly.
 */
package com.orange.omnis.topup.rechargebonus

import android.content.Context
import android.content.Intent

import com.orange.omnis.rechargebonus.ui.contract.RechargeBonusUiContract
import com.orange.omnis.topup.creditcard.CreditCardFillAmountActivity
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.universe.care.domain.ConsumptionPlan

/**
 * ScratchCardFillCodeActivity reads its extras under these same literal strings
 * "selected_beneficiary" and "consumption_plan".
 */
private const val SELECTED_BENEFICIARY_INFO = "selected_beneficiary"

private const val CONSUMPTION_PLAN = "consumption_plan"

private const val IS_FROM_RECHARGE_BONUS = "is_from_recharge_bonus"

class RechargeBonusNavigationController : RechargeBonusUiContract {

    override fun showTopupOnlinePayment(context: Context, consumptionPlan: ConsumptionPlan) {
        context.startActivity(getIntent(context, consumptionPlan))
    }

    override fun getIntent(context: Context, consumptionPlan: ConsumptionPlan): Intent {
        return Intent(context, CreditCardFillAmountActivity::class.java).apply {
            // The Beneficiary takes the plan's own name and number, so the top-up targets the line
            // the plan belongs to.
            val selectedBeneficiary = Beneficiary(consumptionPlan.name, consumptionPlan.msisdn, null)
            putExtra(CONSUMPTION_PLAN, consumptionPlan)
            putExtra(SELECTED_BENEFICIARY_INFO, selectedBeneficiary)
            putExtra(IS_FROM_RECHARGE_BONUS, true)
        }
    }
}
