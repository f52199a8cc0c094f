/*
 * Menu entry that opens HistoryActivity. The arguments bundle is ignored and the page extra is
 * always 1, so the menu opens on the action history tab.
 */
package com.orange.omnis.feature.history_feature.history_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

/**
 * @see HistoryFragment
 */
open class HistoryMenuItem : StartActivityMenuItem(
    nameRes = R.string.Dashboard_History_Title,
    iconRes = R.drawable.ic_ph_history,
    featureTag = HistoryAnalyticTag.HISTORY_TAG
) {

    override fun getIntent(context: Context, arguments: Bundle): Intent {
        val intent = Intent(context, HistoryActivity::class.java)
        intent.putExtra(HKey.PAGE, 1)
        return intent
    }
}
