/*
 * Opens FavoriteNumbersMainActivity from a calling BaseActivity through launchActivityFromEnd for
 * both actions of FavoriteNumbersUiContract. The optional consumption plan is forwarded into the
 * launch intent each time.
 */
package com.orange.omnis.feature.favnum.ui

import com.orange.omnis.feature.favnum.ui.contract.FavoriteNumbersUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class FavoriteNumbersNavigationController : FavoriteNumbersUiContract {

    override fun showFavoriteNumbers(sourceActivity: BaseActivity, plan: ConsumptionPlan?) {
        sourceActivity.launchActivityFromEnd(
            FavoriteNumbersMainActivity.buildIntent(
                sourceActivity,
                plan
            ),
            null
        )
    }

    /**
     * Differs from showFavoriteNumbers only in also passing msisdnToAdd to buildIntent for the
     * launched activity.
     */
    override fun addNumberToFavoriteNumbers(
        sourceActivity: BaseActivity,
        plan: ConsumptionPlan?,
        msisdnToAdd: String
    ) {
        sourceActivity.launchActivityFromEnd(
            FavoriteNumbersMainActivity.buildIntent(
                sourceActivity,
                plan,
                msisdnToAdd
            ),
            null
        )
    }
}
