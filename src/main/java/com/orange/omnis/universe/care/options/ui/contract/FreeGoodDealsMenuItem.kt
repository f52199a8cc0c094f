/*
 * Menu entry that opens the options list filtered to free good deals, shown only when the Kodein
 * container can supply an OptionsUiContract.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.options.domain.OptionsFilter

class FreeGoodDealsMenuItem : StartActivityMenuItem(
    nameRes = R.string.consumption_menu_free_good_deals,
    iconRes = R.drawable.ic_good_deals,
    featureTag = "FREE_GOOD_DEALS"
) {
    /**
     * The !! throws when no contract is bound, which is the case where isVisible hides the item.
     */
    override fun getIntent(context: Context, arguments: Bundle) =
        getOptionsIntent(context, arguments, OptionsFilter.FREE_GOOD_DEALS)!!

    override fun isVisible(context: Context) = hasOptionUiContractFound(context)
}
