/*
 * Opens plan detail for a consumption plan read from menu item arguments.
 */
package com.orange.omnis.feature.active_options_ui

import android.content.Context
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

/**
 * Bundle key under which callers must store the ConsumptionPlan.
 */
internal const val MENU_ITEM_CONSUMPTION_PLAN_KEY_NAME = "consumptionPlan"

fun showActiveOptionsDetails(context: Context, arguments: Bundle) {
    val consumptionPlan = BundleCompat.getParcelable(arguments, MENU_ITEM_CONSUMPTION_PLAN_KEY_NAME, ConsumptionPlan::class.java)
    // Does nothing if no CareUiContract is bound. The context must be a BaseActivity, or the cast
    // throws.
    context.kodein.direct.instanceOrNull<CareUiContract>()?.showPlanDetail(context as BaseActivity, consumptionPlan)
}
