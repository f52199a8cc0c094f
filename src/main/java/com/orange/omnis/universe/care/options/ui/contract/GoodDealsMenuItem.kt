/*
 * Menu entry that opens the options list with the GOOD_DEALS filter, shown only if an
 * OptionsUiContract is bound in Kodein.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.options.domain.OptionsFilter

class GoodDealsMenuItem : StartActivityMenuItem(
    nameRes = R.string.consumption_menu_good_deals,
    iconRes = R.drawable.ic_good_deals,
    featureTag = "GOOD_DEALS"
) {
    override fun getIntent(context: Context, arguments: Bundle) =
        getOptionsIntent(context, arguments, OptionsFilter.GOOD_DEALS)!!

    /**
     * This is the same lookup that getIntent relies on for a non-null intent.
     */
    override fun isVisible(context: Context) = hasOptionUiContractFound(context)
}
