/*
 * Opens the scratch-card top-up bottom sheet when a deep link with the path menu/topupScratchCard
 * arrives. The handler asks its parent for the consumption plan and packs it into a Bundle under
 * "consumptionPlan". It hands that bundle to ScratchCardMenuItem, which fills a sheet shown on an
 * existing MainActivity, and then brings that activity to the front.
 */
package com.orange.omnis.topup.scratchcard.entrypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

class ScratchCardDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        var result = false
        // Any other path is left to other handlers, and result stays false.
        if (deepLink.path == CREDIT_CARD_DEEP_LINK_PATH) {
            getConsumptionPlan(deepLink) { plan ->
                if (plan.isSuccess) {
                    val bundle = Bundle()
                    // This key must match the one ScratchCardMenuItem reads back in
                    // customizeBottomSheet.
                    bundle.putParcelable("consumptionPlan", plan.getOrNull())
                    // The plan comes on a worker thread; the sheet is built on the main thread.
                    (BaseActivity.activities.find { it is MainActivity } as? MainActivity)?.let { it.runOnUiThread {
                        val sheet = CustomMaterialBottomSheetBuilder(it).build().apply { show() }
                        ScratchCardMenuItem().customizeBottomSheet(it, sheet, bundle)
                        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // The sheet is shown, filled and expanded first; MainActivity is then
                        // restarted with CLEAR_TOP, so any activities stacked above it are closed.
                        val intent = Intent(it, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        it.startActivity(intent)
                    } }
                    // This is set whether or not a MainActivity was found to show the sheet on.
                    result = true
                }
                // A failed plan lookup cancels the deep link.
                if (plan.exceptionOrNull() != null) {
                    deepLink.cancel()
                }
            }
        }
        return result
    }

    companion object {
        private const val CREDIT_CARD_DEEP_LINK_PATH = "menu/topupScratchCard"
    }
}
