/*
 * Contract for top-up display calls, each taking a Context and a consumption plan, so callers stay
 * independent of any implementation.
 */
package com.orange.omnis.topup.contract

import android.content.Context
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.topup.entrypoint.TopupRechargeMethod
import com.orange.omnis.universe.care.domain.ConsumptionPlan

interface TopupUiContract {

    /**
     * Also receives the recharge methods to offer and the analytics universe to report under.
     */
    fun showTopupSelectMethods(
        context: Context,
        consumptionPlan: ConsumptionPlan,
        rechargeMethods: List<TopupRechargeMethod>,
        analyticsUniverse: AnalyticsUniverse
    )

    fun showTopupCreditCardMyAccount(context: Context, consumptionPlan: ConsumptionPlan)
}
