/*
 * Reacts to confirmation in a data-usage dialog. It dismisses the dialog given at construction
 * rather than the invoke argument, marks map display as granted on the activity, and closes its
 * window. It then passes a fresh shops-around intent to proceedWithNeededUI.
 */
package com.orange.omnis.storelocator.ui

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog

private class DataUsageConfirmationCallback(
    private val dialog: MaterialDialog,
    private val activity: StoreLocatorShopsAroundActivity,
    private val needToCenterMapAfterwards: Boolean
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        this.dialog.dismiss()

        activity.isMapDisplayGranted = true
        activity.closeWindow(false)

        val intent = Intent(activity, StoreLocatorShopsAroundActivity::class.java)

        // The centering flag and the last selected store id are attached only when centering was
        // requested.
        if (needToCenterMapAfterwards) {
            intent.putExtra(
                "need_to_center_map",
                true
            )
            intent.putExtra(
                "last_selected_store_id",
                activity.lastSelectedStoreId
            )
        }

        activity.proceedWithNeededUI(intent)
    }
}
