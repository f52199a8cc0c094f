/*
 * Opens topup screens from a Context: either a credit-card amount screen for the plan's own line,
 * or a bottom-sheet menu of recharge methods. The consumption plan travels either inside the
 * activity intent or in a Bundle passed to the menu when it builds its items.
 */
package com.orange.omnis.topup

import android.content.Context
import android.os.Bundle
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.topup.contract.TopupUiContract
import com.orange.omnis.topup.creditcard.CreditCardFillAmountActivity
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.topup.entrypoint.TopupRechargeMethod
import com.orange.omnis.topup.entrypoint.TopupSelectRechargeMenu
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.bottomsheet.MenuMaterialBottomSheetBuilder
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class TopupNavigationController : TopupUiContract {
    override fun showTopupCreditCardMyAccount(context: Context, consumptionPlan: ConsumptionPlan) {
        // For the my-account case the beneficiary is built from the plan itself, using its name
        // and msisdn, with null as the third argument.
        val beneficiary = Beneficiary(consumptionPlan.name, consumptionPlan.msisdn, null)
        context.startActivity(CreditCardFillAmountActivity.buildIntent(context, consumptionPlan = consumptionPlan, beneficiary = beneficiary))
    }

    override fun showTopupSelectMethods(
        context: Context,
        consumptionPlan: ConsumptionPlan,
        topupSelectMethods: List<TopupRechargeMethod>,
        analyticsUniverse: AnalyticsUniverse
    ) {

        val bundle = Bundle().apply {
            // The plan is stored under the literal key consumptionPlan, so any reader of this
            // bundle must use the same key.
            putParcelable("consumptionPlan", consumptionPlan)
        }
        val smsMoreMenu = TopupSelectRechargeMenu(topupSelectMethods)
        // Nothing is shown unless the context is a BaseActivity, which the builder then receives
        // twice: as the context and as a later argument.
        if (context is BaseActivity) {
            val title = context.resources.getString(smsMoreMenu.bottomSheetTitleRes)
            val menuItems: List<MenuItem> = smsMoreMenu.getMenuItems(context, bundle)
            MenuMaterialBottomSheetBuilder(context, title, menuItems, context, analyticsUniverse).build().show()
        }
    }
}
