/*
 * Postpaid options menu entry that is tagged ACTIVE_OPTIONS for analytics and opens plan detail
 * from its arguments.
 */
package com.orange.omnis.feature.active_options_ui

import android.content.Context
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem

class ActiveOptionsPostpaidMenuItem :
    ExecuteMenuItem(R.string.InstallmentInfo_Options_Postpaid, R.drawable.ic_options_menu_item, AnalyticsTag.ACTIVE_OPTIONS.name) {

    /**
     * The arguments must hold the plan under the consumptionPlan key.
     */
    override fun onClick(context: Context, arguments: Bundle) {
        showActiveOptionsDetails(context, arguments)
    }
}
