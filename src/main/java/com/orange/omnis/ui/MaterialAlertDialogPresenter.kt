/*
 * Remembers one dialog per id so that showing under an id first dismisses the dialog already
 * there. Dialogs are held only weakly, so a dialog that is no longer referenced elsewhere drops
 * out of the lookups.
 */
package com.orange.omnis.ui

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import java.lang.ref.WeakReference
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows material dialogs under an id, so that a second dialog with the same id replaces the first
 * and a dialog can be found again to dismiss it.
 */
interface MaterialAlertDialogPresenter {

    val allMaterialDialogs: List<Dialog>
        get() = dialogs.values.mapNotNull { it.get() }

    /**
     * A dialog that was closed some other way can still sit in the map, but it is not returned
     * because it is no longer showing.
     */
    fun getMaterialDialog(id: String): Dialog? = dialogs[id]?.get()?.takeIf { it.isShowing }

    fun show(builder: MaterialAlertDialogBuilder, id: String, init: MaterialAlertDialogBuilder.() -> Unit): AlertDialog {
        dialogs.remove(id)?.get()?.dismiss()
        return builder.apply(init).show().also { dialogs[id] = WeakReference(it) }
    }

    fun MaterialAlertDialogBuilder.show(id: String, init: MaterialAlertDialogBuilder.() -> Unit): Dialog =
        this@MaterialAlertDialogPresenter.show(this, id, init)
}

/**
 * Declared at top level, so every implementer of the interface reads and writes the same entries;
 * insertion order is kept.
 */
private val dialogs = LinkedHashMap<String, WeakReference<Dialog>>()
