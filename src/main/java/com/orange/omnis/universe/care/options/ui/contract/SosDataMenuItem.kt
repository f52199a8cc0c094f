/*
 * Menu entry that opens the options list filtered to SOS data, using the same intent and
 * visibility helpers as the other options menu items.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.options.domain.OptionsFilter

class SosDataMenuItem : StartActivityMenuItem(
    nameRes = R.string.consumption_menu_sos_data,
    iconRes = R.drawable.ic_sos_services,
    featureTag = "SOS_DATA"
) {
    /**
     * Throws when no contract is bound.
     */
    override fun getIntent(context: Context, arguments: Bundle) =
        getOptionsIntent(context, arguments, OptionsFilter.SOS_DATA)!!

    override fun isVisible(context: Context) = hasOptionUiContractFound(context)
}
