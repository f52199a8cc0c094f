/*
 * Dashboard menu entry, tagged "ACTION_HISTORY", that opens the action history screen.
 */
package com.orange.omnis.feature.action_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class ActionHistoryMenuItem :
    StartActivityMenuItem(
        nameRes = R.string.Dashboard_Actions_history_Title,
        iconRes = R.drawable.ic_action_history,
        featureTag = "ACTION_HISTORY") {

    /**
     * The arguments bundle is ignored; the intent carries no extras.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent =
            Intent(context, ActionHistoryActivity::class.java)

}
