/*
 * Shows and hides a no-connectivity alert through the MaterialAlertDialogPresenter helpers, using
 * the same ID constant in both calls so hiding targets the dialog that showing built.
 */
package com.orange.omnis.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.orange.omnis.annotation.InternalApi

import com.google.android.material.dialog.MaterialAlertDialogBuilder

@InternalApi
internal class NetworkConnectivityDialogManager: MaterialAlertDialogPresenter {

    fun showNetworkConnectivityDialog(context: Context) {
        show(MaterialAlertDialogBuilder(context), NETWORK_CONNECTIVITY_DIALOG_ID) {
            setMessage(R.string.error_no_connectivity)
            // The positive button starts the system wireless settings screen from the context
            // given to the show call.
            setPositiveButton(R.string.error_no_connectivity_settings_btn) {_, _ ->
                context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
            setNegativeButton(R.string.close, null)
        }
    }

    fun hideNetworkConnectivityDialog() {
        // The ?. makes hiding do nothing when no dialog is returned for the ID.
        getMaterialDialog(NETWORK_CONNECTIVITY_DIALOG_ID)?.dismiss()
    }

    companion object {
        private const val NETWORK_CONNECTIVITY_DIALOG_ID = "NETWORK_CONNECTIVITY_DIALOG_ID"
    }

}
