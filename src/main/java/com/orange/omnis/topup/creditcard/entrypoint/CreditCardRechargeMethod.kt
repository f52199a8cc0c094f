/*
 * Supplies the credit card option as a top-up recharge method by building a main journey menu item
 * that carries the plan and the credit card journey flag.
 */
package com.orange.omnis.topup.creditcard.entrypoint

import android.content.Context
import com.orange.omnis.topup.entrypoint.TopupMainJourneyMenuItem
import com.orange.omnis.topup.entrypoint.TopupRechargeMethod
import com.orange.omnis.topup.ui.R
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

internal class CreditCardRechargeMethod : TopupRechargeMethod {
    /**
     * Visible for every plan, because the plan is never inspected.
     */
    override fun isVisible(consumptionPlan: ConsumptionPlan): Boolean = true

    /**
     * A null consumptionPlan is accepted and passed to the menu item unchanged.
     */
    override fun buildRechargeMethod(context: Context, consumptionPlan: ConsumptionPlan?): MenuItem =
        TopupMainJourneyMenuItem(
            nameRes = R.string.consumption_credit_card_journey_menu_title,
            iconRes = R.drawable.ic_payment_card,
            featureTag = "topupcreditcard",
            consumptionPlan = consumptionPlan,
            isFromCreditCardJourney = true
        )
}
