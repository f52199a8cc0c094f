/*
 * Process-wide holder of one Dialog. setDialog stores it, showDialog displays it, and hideDialog
 * dismisses it and drops the reference.
 */
package com.orange.omnis.storelocator.utils

import android.app.Dialog

/** Holds the one dialog shown by the store locator screens, so a new one can hide the previous. */
object DialogManager {
    private var dialog: Dialog? = null

    fun setDialog(dialog: Dialog) {
        // Replaces the stored dialog without dismissing the previous one.
        this.dialog = dialog
    }

    fun showDialog() {
        dialog?.show()
    }

    fun hideDialog() {
        dialog?.dismiss()
        // After this, showDialog does nothing until setDialog is called again.
        dialog = null
    }
}
