/*
 * Registers scratch cards as a top-up recharge method by wrapping the same title, icon and feature
 * tag as ScratchCardMenuItem in a TopupMainJourneyMenuItem, together with the plan it is built
 * for.
 */
package com.orange.omnis.topup.scratchcard.entrypoint

import android.content.Context

import com.orange.omnis.topup.entrypoint.TopupMainJourneyMenuItem
import com.orange.omnis.topup.entrypoint.TopupRechargeMethod
import com.orange.omnis.topup.ui.R
import com.orange.omnis.topup.utils.Constants
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class ScratchCardRechargeMethod : TopupRechargeMethod {
    override fun buildRechargeMethod(context: Context, consumptionPlan: ConsumptionPlan?): MenuItem =
        TopupMainJourneyMenuItem(
            R.string.consumption_topup_scratch_card_menu_title,
            R.drawable.ic_scratchcard,
            Constants.FEATURE_SCRATCH_CARD_TAG_NAME,
            consumptionPlan
        )

    /**
     * Offered for every plan, whatever its content.
     */
    override fun isVisible(consumptionPlan: ConsumptionPlan) = true
}
