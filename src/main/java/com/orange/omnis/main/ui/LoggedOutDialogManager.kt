/*
 * Builds a Material alert dialog that holds only a message and a close button. It hands the
 * builder, a fixed dialog id and the block that fills them to the show method inherited from
 * MaterialAlertDialogPresenter.
 */
package com.orange.omnis.main.ui

import android.content.Context
import androidx.annotation.StringRes
import com.orange.omnis.ui.MaterialAlertDialogPresenter
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Tells the user that the authentication failed or the session ended, with the message the
 * caller chose for the error.
 */
class LoggedOutDialogManager : MaterialAlertDialogPresenter {

    /**
     * messageResId must name a string resource. The dialog is built on the context passed in.
     */
    fun showLoggedOutDialog(context: Context, @StringRes messageResId: Int) {
        // Keyed by a fixed id, so a second error replaces the dialog instead of stacking another.
        show(MaterialAlertDialogBuilder(context), LOGGED_OUT_DIALOG_ID) {
            setMessage(messageResId)
            // A null listener is enough, since an alert dialog button dismisses the dialog by
            // itself after a click.
            setPositiveButton(R.string.close, null)
        }
    }

    companion object {
        private const val LOGGED_OUT_DIALOG_ID = "LOGGED_OUT_DIALOG_ID"
    }
}
