/*
 * Defines a menu item that opens a bottom sheet and fills it with the top-up journey content,
 * flagged as the credit card journey. The plan to top up is read from the sheet's arguments under
 * the key consumptionPlan and handed to the shared bottom sheet entry point together with the
 * dialog and context.
 */
package com.orange.omnis.topup.creditcard.entrypoint

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.topup.entrypoint.BottomSheetEntryPoint
import com.orange.omnis.topup.ui.R
import com.orange.omnis.ui.recyclerview.adapter.ShowBottomSheetMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

internal class CreditCardMenuItem : ShowBottomSheetMenuItem(
    nameRes = R.string.consumption_topup_select_account_title,
    iconRes = R.drawable.ic_payment_card,
    featureTag = "topupcreditcard"
) {
    override fun customizeBottomSheet(
        context: Context,
        materialDialog: BottomSheetDialog,
        arguments: Bundle
    ) {
        // The key consumptionPlan has to match the one CreditCardSearchHandler writes into the
        // bundle it passes here.
        val consumptionPlan =
            BundleCompat.getParcelable(arguments, "consumptionPlan", ConsumptionPlan::class.java)
        BottomSheetEntryPoint.customizeTopupJourneyBottomSheet(
            context = context,
            materialDialog = materialDialog,
            plan = consumptionPlan,
            isFromCreditCardJourney = true
        )
    }
}
