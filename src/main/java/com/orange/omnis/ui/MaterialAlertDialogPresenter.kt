package com.orange.omnis.ui

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows material dialogs under an id, so that a second dialog with the same id replaces the first
 * and a dialog can be found again to dismiss it.
 */
interface MaterialAlertDialogPresenter {

    val allMaterialDialogs: List<Dialog>
        get() = dialogs.values.toList()

    fun getMaterialDialog(id: String): Dialog? = dialogs[id]?.takeIf { it.isShowing }

    fun show(builder: MaterialAlertDialogBuilder, id: String, init: MaterialAlertDialogBuilder.() -> Unit): AlertDialog {
        dialogs.remove(id)?.dismiss()
        return builder.apply(init).show().also { dialogs[id] = it }
    }

    fun MaterialAlertDialogBuilder.show(id: String, init: MaterialAlertDialogBuilder.() -> Unit): Dialog =
        this@MaterialAlertDialogPresenter.show(this, id, init)
}

private val dialogs = LinkedHashMap<String, Dialog>()
