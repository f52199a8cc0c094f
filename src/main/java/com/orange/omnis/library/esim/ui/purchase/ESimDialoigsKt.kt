package com.orange.omnis.library.esim.ui.purchase

import android.content.Context
import android.content.DialogInterface
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.ui.MaterialAlertDialogPresenter
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Displays a non-cancelable dialog asking the user to confirm leaving the eSIM feature.
 *
 * The receiver is the source context.
 * @param id is the identifier the dialog is shown with.
 * @param onPositive is called when the user chooses to continue.
 */
fun Context.dialogCloseEsimFeature(
    id: String,
    onPositive: () -> Unit
) {
    // The dialog is built on a MaterialAlertDialogBuilder wrapping the given context rather than on
    // the context itself.
    ESimDialogPresenter.show(MaterialAlertDialogBuilder(this), id) {
        setTitle(R.string.eSIM_exit_dialog_title)
        setPositiveButton(R.string.eSIM_SelectMethod_Popup_Continue) { _: DialogInterface?, _: Int ->
            onPositive.invoke()
        }
        // Cancel only dismisses; the user stays in the eSIM flow and onPositive is not called.
        setNegativeButton(R.string.eSIM_SelectMethod_Popup_Cancel) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        // Without this, back press or an outside tap could close the dialog without either button,
        // so leaving always needs an explicit choice.
        setCancelable(false)
    }
}

/** Keeps the eSIM dialogs by id, so showing one again replaces the previous one. */
private object ESimDialogPresenter : MaterialAlertDialogPresenter
