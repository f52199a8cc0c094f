/*
 * Dismisses the dialog given at construction and ignores the dialog passed to the call.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissAction(private val dialog: BottomSheetDialog) : (BottomSheetDialog) -> Unit {
    override fun invoke(it: BottomSheetDialog) {
        dialog.dismiss()
    }
}
