/*
 * Defines the credit transfer menu entry. On click it logs a recharge-method analytics event, then
 * opens beneficiary selection with the credit-transfer journey flag set. The consumption plan
 * comes from the constructor when one was given, otherwise from the click arguments.
 */
package com.orange.omnis.topup.credittransfer.entrypoint

import android.content.Context
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.topup.TopupRechargeMethod
import com.orange.omnis.topup.contacts.SelectOtherBeneficiaryActivity
import com.orange.omnis.topup.ui.R
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class CreditTransferMenuItem(
    private val consumptionPlan: ConsumptionPlan? = null
) : ExecuteMenuItem(R.string.consumption_credit_transfer_menu_item_title, R.drawable.ic_transfer, "credit-transfer") {

    override fun onClick(context: Context, arguments: Bundle) {
        ((context.applicationContext as KodeinAware).kodein.direct.instanceOrNull<AnalyticsLogger>())?.logEvent(TopupRechargeMethod("credit-transfer"))
        // A constructor plan takes precedence; the "consumptionPlan" argument is only read when
        // the item was built without one.
        val currentConsumptionPlan = consumptionPlan ?: BundleCompat.getParcelable<ConsumptionPlan>(arguments, "consumptionPlan", ConsumptionPlan::class.java)
        context.startActivity(SelectOtherBeneficiaryActivity.buildIntent(context, currentConsumptionPlan, isFromCreditTransferJourney = true))
    }

}
