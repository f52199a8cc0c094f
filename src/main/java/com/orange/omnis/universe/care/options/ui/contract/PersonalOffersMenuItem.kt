/*
 * Menu entry that opens the options list with the PERSONAL_OFFERS filter and the consumption plan
 * read from the menu arguments.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.options.domain.OptionsFilter

class PersonalOffersMenuItem : StartActivityMenuItem(
    nameRes = R.string.consumption_menu_personal_offers,
    iconRes = R.drawable.ic_personal_offers,
    featureTag = "PERSONAL_OFFERS"
) {
    override fun getIntent(context: Context, arguments: Bundle) =
        getOptionsIntent(context, arguments, OptionsFilter.PERSONAL_OFFERS)!!

    /**
     * Hidden when Kodein has no OptionsUiContract, which is the case where getIntent's !! would
     * throw.
     */
    override fun isVisible(context: Context) = hasOptionUiContractFound(context)
}
