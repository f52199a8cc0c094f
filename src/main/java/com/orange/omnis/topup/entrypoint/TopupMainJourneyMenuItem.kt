/*
 * Menu item that shows the top-up account bottom sheet. It hands all of the sheet's content to
 * BottomSheetEntryPoint, passing along the journey flags it stores.
 */
package com.orange.omnis.topup.entrypoint

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.recyclerview.adapter.ShowBottomSheetMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

internal class TopupMainJourneyMenuItem(
    nameRes: Int,
    iconRes: Int,
    featureTag: String,
    val consumptionPlan: ConsumptionPlan? = null,
    private val isFromCreditCardJourney: Boolean = false,
    private val isFromCreditTransferJourney: Boolean = false
) : ShowBottomSheetMenuItem(nameRes, iconRes, featureTag) {

    override fun customizeBottomSheet(context: Context, materialDialog: BottomSheetDialog, arguments: Bundle) {
        // A plan given at construction takes priority. Otherwise the plan is read from the
        // "consumptionPlan" argument, and if that is also absent the own-account entry is never
        // listed.
        val plan = consumptionPlan ?: BundleCompat.getParcelable(arguments, "consumptionPlan", ConsumptionPlan::class.java)
        BottomSheetEntryPoint.customizeTopupJourneyBottomSheet(context, materialDialog, plan, isFromCreditCardJourney, isFromCreditTransferJourney)
    }
}
