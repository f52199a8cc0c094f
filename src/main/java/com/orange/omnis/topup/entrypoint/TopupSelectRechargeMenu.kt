/*
 * Builds the recharge-method menu shown in a bottom sheet. getMenuItems reads the plan from the
 * arguments and passes it, together with the injected method list, to
 * getRechargeAccountBottomSheetItems. That function keeps only the visible methods and turns each
 * one into a menu item. The menu keeps the order of the list given to the constructor.
 */
package com.orange.omnis.topup.entrypoint

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.orange.omnis.topup.ui.R
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.ShowMenuBottomSheetMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import kotlin.reflect.KClass

internal open class TopupSelectRechargeMenu(
    private val listOfRechargeMethods: List<TopupRechargeMethod>
) : ShowMenuBottomSheetMenuItem(
    R.string.consumption_topup_title,
    R.drawable.ic_top_up,
    "topup",
    R.string.consumption_topup_menu_recharge_title
) {

    /**
     * Compares exact runtime classes, so a subclass of the requested type does not count as a
     * match.
     */
    fun <T : Any> containsRechargeMethod(rechargeMethodClassType: KClass<T>) =
        listOfRechargeMethods.any { it::class == rechargeMethodClassType }

    override fun getMenuItems(context: Context, arguments: Bundle): List<MenuItem> {
        // A missing key and a value that is not a ConsumptionPlan both become null, and the menu
        // is then empty.
        val consumptionPlan = arguments.getParcelable<Parcelable>("consumptionPlan") as? ConsumptionPlan
        when (consumptionPlan) {
            null -> return listOf()
            else -> return getRechargeAccountBottomSheetItems(listOfRechargeMethods, consumptionPlan, context)
        }
    }
}

/**
 * isVisible is checked before buildRechargeMethod, so hidden methods are never built, and the
 * result keeps the input order.
 */
internal fun getRechargeAccountBottomSheetItems(listOfRechargeMethods: List<TopupRechargeMethod>, consumptionPlan: ConsumptionPlan, context: Context): List<MenuItem> {
    return listOfRechargeMethods
        .filter { it.isVisible(consumptionPlan) }
        .map { it.buildRechargeMethod(context, consumptionPlan) }
}
