/*
 * Menu entry with the prepaid extra consumption page name, its icon and the key
 * "extra_consumption", which opens ExtraConsumptionActivity when chosen.
 */
package com.orange.omnis.feature.extra_consumption_ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.feature.extra_consumption_ui.ExtraConsumptionActivity
import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class ExtraConsumptionMenuItem : StartActivityMenuItem(
        R.string.ExtraConsumption_Prepay_PageName,
        R.drawable.ic_extra_consumption,
        "extra_consumption"
) {

    /**
     * The arguments bundle is not copied into the intent, so the activity starts with no extras
     * from this item.
     */
    override fun getIntent(context: Context, arguments: Bundle) =
            Intent(context, ExtraConsumptionActivity::class.java)

}
