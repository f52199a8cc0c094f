/*
 * Declares a menu entry with its title, icon and feature tag, whose intent opens the temporary
 * suspension activity.
 */
package com.orange.omnis.feature.temporary_suspension_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class TemporarySuspensionMenuItem : StartActivityMenuItem(
    nameRes = R.string.Temporary_Suspension_Title,
    iconRes = R.drawable.ic_temporary_suspension,
    featureTag = "TEMPORARY_SUSPENSION") {

    /**
     * The arguments bundle is neither read nor forwarded, so the activity gets no extras from it.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return Intent(context, TemporarySuspensionActivity::class.java)
    }
}
