/*
 * Declares the two entry points that open the favorite-numbers screens, either to show them or to
 * add a target number.
 */
package com.orange.omnis.feature.favnum.ui.contract

import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan

interface FavoriteNumbersUiContract {
    fun addNumberToFavoriteNumbers(activity: BaseActivity, plan: ConsumptionPlan?, targetNumber: String)
    fun showFavoriteNumbers(activity: BaseActivity, plan: ConsumptionPlan?)
}
