/*
 * Opens the change-offer screen from the menu/changeOffer deep link. It first looks up a
 * consumption plan, using the logged user's first plan or resolving one from the link, and then
 * asks the injected ChangeMyPlanUiContract to show that plan's migration plans without animation.
 * If the lookup reports an exception, the deep link is cancelled.
 */
package com.orange.omnis.library.changemyplan.ui

import android.content.Context

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

import org.kodein.di.generic.instance

/**
 * Handles the menu/changeOffer deep link by showing the migration plans
 * of the logged user's first plan, or of the plan resolved from the link.
 */
class ChangeMyPlanDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {

	/**
	 * Resolved lazily through the Kodein `instance` delegate, so the binding must exist by the
	 * first time a deep link matches.
	 */
	private val changeMyPlanUiContract by instance<ChangeMyPlanUiContract>()

	companion object {
		private const val CHANGEMYPLAN_DEEP_LINK_PATH = "menu/changeOffer"
	}

	/**
	 * When `loggedUserPlans` has a first plan, that plan's id goes to
	 * `careService.getConsumptionPlan` with both callbacks. Otherwise, `getConsumptionPlan`
	 * resolves the plan from the link and receives only `failure`.
	 */
	private fun getUserConsumptionPlan(link: DeepLink, success: (ConsumptionPlan?) -> Unit, failure: (Result<ConsumptionPlan>) -> Unit) {
		careService.loggedUserPlans
				.value
				?.firstOrNull()
				?.let { careService.getConsumptionPlan(it.id, success, failure) }
				?: getConsumptionPlan(link, failure)
	}

	override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
		if (deepLink.path == CHANGEMYPLAN_DEEP_LINK_PATH) {

			// The success lambda is empty, so the Result-typed callback does all the work: it
			// shows plans on success and cancels the link on error.
			getUserConsumptionPlan(deepLink, {}, {
				if (it.isSuccess) {
					changeMyPlanUiContract.showMigrationPlans(deepLink.activity, it.getOrThrow(), false)
				}
				if (it.exceptionOrNull() != null) {
					deepLink.cancel()
				}

			})
			// Claims the link once the path matches, whatever the plan lookup later reports.
			return true
		}
		return false
	}
}
