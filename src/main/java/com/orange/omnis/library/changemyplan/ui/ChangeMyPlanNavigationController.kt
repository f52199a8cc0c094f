/*
 * Implements ChangeMyPlanUiContract by building the access view and starting the change-my-plan
 * activities. The plan list and the plan detail are both started for a result with the same
 * PLANS_REQUEST_CODE. Only the list launch applies the end-transition animation itself. The detail
 * launch passes `animated` into its intent.
 */
package com.orange.omnis.library.changemyplan.ui

import android.content.Context
import android.view.View

import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import com.orange.omnis.library.changemyplan.ui.component.ChangeMyPlanAccessLayout
import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract
import com.orange.omnis.library.changemyplan.ui.detail.ChangeMyPlanPlanDetailActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class ChangeMyPlanNavigationController : ChangeMyPlanUiContract {

	/**
	 * Returns a new ChangeMyPlanAccessLayout that carries the plan id and name and reports to
	 * `listener`.
	 */
	override fun getChangeMyPlanAccessView(context: Context,
										   consumptionPlanId: String,
										   consumptionPlanName: String,
										   listener: ChangeMyPlanUiContract.ChangeMyPlanListener): View {

		return ChangeMyPlanAccessLayout(context).apply {

			this.consumptionPlanId = consumptionPlanId
			this.consumptionPlanName = consumptionPlanName
			setChangeMyPlanListener(listener)

		}

	}

	override fun showMigrationPlanDetail(sourceActivity: BaseActivity,
										 currentPlan: ConsumptionPlan,
										 migrationPlan: MigrationPlan,
										 animated: Boolean) {

		// Passes both the current plan and the chosen migration plan, so the detail screen needs
		// no further lookup.
		sourceActivity.startActivityForResult(
				ChangeMyPlanPlanDetailActivity.buildIntent(
						sourceActivity,
						currentPlan,
						migrationPlan,
						animated
				),
				ChangeMyPlanUiContract.PLANS_REQUEST_CODE
		)

	}

	/**
	 * Called with animated=false from the deep link handler and with animated=true from the menu
	 * item.
	 */
	override fun showMigrationPlans(sourceActivity: BaseActivity,
									consumptionPlan: ConsumptionPlan,
									animated: Boolean) {

		sourceActivity.startActivityForResult(
				ChangeMyPlanPlansActivity.buildIntent(
						sourceActivity,
						consumptionPlan,
						animated
				),
				ChangeMyPlanUiContract.PLANS_REQUEST_CODE
		)

		// The transition is applied after startActivityForResult, so it affects the launch that
		// just happened.
		if (animated) {
			sourceActivity.setTransitionAnimationInEnd()
		}

	}

	override fun showMigrationPlanSubscription(sourceActivity: BaseActivity,
											   currentPlan: ConsumptionPlan,
											   migrationPlan: MigrationPlan,
											   animated: Boolean) {
	}

}
