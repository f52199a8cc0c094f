/*
 * Declares how other code opens the recharge bonus flow for a consumption plan: either by building
 * an Intent to launch, or by showing online top-up payment directly.
 */
package com.orange.omnis.rechargebonus.ui.contract

import android.content.Context
import android.content.Intent
import com.orange.omnis.universe.care.domain.ConsumptionPlan

interface RechargeBonusUiContract {

    companion object {
        /**
         * These are two distinct constants for the OK and KO transaction outcomes.
         */
        const val RECHARGE_TRANSACTION_OK = 9000
        const val RECHARGE_TRANSACTION_KO = 9001
    }

    fun getIntent(context: Context, consumptionPlan: ConsumptionPlan): Intent

    fun showTopupOnlinePayment(context: Context, consumptionPlan: ConsumptionPlan)

}
