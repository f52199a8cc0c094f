/*
 * Menu entry with the notification icon that opens the Batch info screen.
 */
package com.orange.omnis.library.notifications.batch.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.library.notifications.batch.R
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class BatchInfoMenuItem : StartActivityMenuItem(
    R.string.batch_notifications_menu_item,
    com.orange.omnis.ui.R.drawable.ic_notification,
    "BATCH"
) {
    /**
     * Ignores the arguments bundle and always flags the launch as coming from the menu item.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return BatchInfoActivity.buildIntent(context, true)
    }
}
