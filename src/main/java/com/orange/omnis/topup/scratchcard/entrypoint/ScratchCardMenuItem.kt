/*
 * Supplies the scratch-card entry of a bottom-sheet menu, passing its title, icon and feature tag
 * to ShowBottomSheetMenuItem. When the sheet opens, the consumption plan is read from the
 * arguments and handed to BottomSheetEntryPoint to fill the top-up journey sheet.
 */
package com.orange.omnis.topup.scratchcard.entrypoint

import android.content.Context
import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.topup.entrypoint.BottomSheetEntryPoint
import com.orange.omnis.topup.ui.R
import com.orange.omnis.topup.utils.Constants
import com.orange.omnis.ui.recyclerview.adapter.ShowBottomSheetMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class ScratchCardMenuItem : ShowBottomSheetMenuItem(
    R.string.consumption_topup_scratch_card_menu_title,
    R.drawable.ic_scratchcard,
    Constants.FEATURE_SCRATCH_CARD_TAG_NAME
) {

    override fun customizeBottomSheet(context: Context, materialDialog: BottomSheetDialog, arguments: Bundle) {
        // This reads the "consumptionPlan" key written by the deep-link and search handlers.
        val plan = BundleCompat.getParcelable(arguments, "consumptionPlan", ConsumptionPlan::class.java)
        BottomSheetEntryPoint.customizeTopupJourneyBottomSheet(context, materialDialog, plan)
    }

    override fun isVisible(context: Context) = true
}
