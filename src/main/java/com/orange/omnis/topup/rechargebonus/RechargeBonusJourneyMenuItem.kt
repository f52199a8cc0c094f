/*
 * Menu entry that, when tapped, asks the application's Kodein container for a
 * RechargeBonusUiContract. If one is bound and the arguments hold a ConsumptionPlan under
 * "consumptionPlan", it shows online top-up payment for that plan.
 */
package com.orange.omnis.topup.rechargebonus

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import com.orange.omnis.rechargebonus.ui.contract.RechargeBonusUiContract
import com.orange.omnis.topup.ui.R
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class RechargeBonusJourneyMenuItem : ExecuteMenuItem(
        R.string.consumption_topup_recharge_bonus_journey_menu_title,
        R.drawable.ic_scratchcard,
        "topupscratchcard") {

    override fun onClick(context: Context, arguments: Bundle) {
        (context.applicationContext as KodeinAware).kodein.direct.instanceOrNull<RechargeBonusUiContract>()?.run {
            // A missing key or a Parcelable of another type becomes null, so in that case nothing
            // is launched.
            arguments.getParcelable<Parcelable>("consumptionPlan").let { if (it is ConsumptionPlan) it else null }?.let {
                showTopupOnlinePayment(context, it)
            }
        }
    }
}
