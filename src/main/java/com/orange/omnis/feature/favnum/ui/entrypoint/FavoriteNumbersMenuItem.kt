/*
 * Menu entry that opens the favorite numbers screen, passing along the consumption plan taken from
 * the arguments bundle under CONSUMPTION_PLAN_KEY_NAME.
 */
package com.orange.omnis.feature.favnum.ui.entrypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersMainActivity
import com.orange.omnis.feature.favnum.ui.R
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class FavoriteNumbersMenuItem : StartActivityMenuItem(R.string.favnumlist_main_bartitle, R.drawable.ic_favorite_numbers, "FAVORITE_NUMBERS") {
    companion object{
        const val CONSUMPTION_PLAN_KEY_NAME = "consumptionPlan"
    }

    override fun getIntent(context: Context, arguments: Bundle): Intent {

        // The plan is read as a Parcelable of class ConsumptionPlan through BundleCompat, so
        // whoever fills the bundle must store it under this same key.
        val consumptionPlan = BundleCompat.getParcelable<ConsumptionPlan>(arguments, CONSUMPTION_PLAN_KEY_NAME, ConsumptionPlan::class.java)

        return FavoriteNumbersMainActivity.buildIntent(context, consumptionPlan)
    }
}
