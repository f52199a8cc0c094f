/*
 * A menu entry labelled with the change-my-plan title and smartphone icon, keyed "CHANGE_MY_PLAN".
 * On click it reads the consumption plan from its arguments and opens the migration plan list,
 * animated.
 */
package com.orange.omnis.library.changemyplan.ui

import android.content.Context
import android.os.Bundle

import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan

import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

open class ChangeMyPlanMenuItem : ExecuteMenuItem(R.string.changemyplan_list_title,
		R.drawable.ic_cmp_smartphone,
		"CHANGE_MY_PLAN") {

	override fun onClick(context: Context, arguments: Bundle) {

		val applicationContext = context.applicationContext

		// Requires the application object to implement KodeinAware, or the cast throws.
		// `instanceOrNull` yields null when no ChangeMyPlanUiContract is bound.
		val changeMyPlanUiContract: ChangeMyPlanUiContract? = (applicationContext as KodeinAware).kodein.direct.instanceOrNull()

		// Reads the plan stored under the "consumptionPlan" key.
		val consumptionPlan = BundleCompat.getParcelable(arguments, "consumptionPlan",
				ConsumptionPlan::class.java)

		// A missing binding or a missing plan makes the click do nothing.
		if (changeMyPlanUiContract != null && consumptionPlan != null) {
			// Assumes the clicked context is a BaseActivity, or the cast throws.
			changeMyPlanUiContract.showMigrationPlans(context as BaseActivity,
					consumptionPlan,
					true
			)
		}

	}

}
