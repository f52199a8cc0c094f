/*
 * Defines the menu entry, with its title, icon and key, that opens the data sharing activity.
 */
package com.orange.omnis.feature.data_sharing_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

/**
 * DataSharing MenuItem definition.
 */
open class DataSharingMenuItem: StartActivityMenuItem(R.string.DataTransfer_Dashboard_Title, R.drawable.data_sharing_menu, "DATA_SHARING_FAMILY") {

    /**
     * The arguments bundle is not forwarded; the activity always starts without extras.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return Intent(context, DataSharingActivity::class.java)
    }
}
