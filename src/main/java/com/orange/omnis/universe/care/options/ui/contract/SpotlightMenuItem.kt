/*
 * Menu entry that opens the SPOTLIGHT-filtered options list; unlike the other option entries, it
 * takes its icon from the caller.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.options.domain.OptionsFilter

class SpotlightMenuItem(iconRes: Int) : StartActivityMenuItem(
    nameRes = R.string.consumption_menu_spotlight,
    iconRes = iconRes,
    featureTag = "SPOTLIGHT_OFFERS"
) {
    /**
     * A null intent caused by a missing contract makes !! throw here.
     */
    override fun getIntent(context: Context, arguments: Bundle) =
        getOptionsIntent(context, arguments, OptionsFilter.SPOTLIGHT)!!

    override fun isVisible(context: Context) = hasOptionUiContractFound(context)
}
