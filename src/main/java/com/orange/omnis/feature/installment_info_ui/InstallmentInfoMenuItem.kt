/*
 * Dashboard tile with its label, icon and feature tag that opens the installment screen. The
 * arguments bundle is not passed on, so the screen opens at the default page 0.
 */
package com.orange.omnis.feature.installment_info_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

open class InstallmentInfoMenuItem : StartActivityMenuItem(
    nameRes = R.string.InstallmentInfo_Dashboard_Tile,
    iconRes = R.drawable.ic_smart_object,
    featureTag = "INSURANCE_INSTALLMENT_INFO"
) {
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return Intent(context, InstallmentInfoActivity::class.java)
    }
}
