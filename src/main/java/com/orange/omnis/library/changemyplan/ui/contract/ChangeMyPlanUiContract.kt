package com.orange.omnis.library.changemyplan.ui.contract

import android.content.Context
import android.view.View
import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan

/**
 * Entry points of the plan-change flow; each show method receives the current plan so the next
 * screen can compare it with the proposed one.
 */
interface ChangeMyPlanUiContract {
    /**
     * Return the view allowing the user to go to the plan migration screen.
     */
    fun getChangeMyPlanAccessView(
            context: Context,
            consumptionPlanId: String,
            consumptionPlanName: String,
            listener: ChangeMyPlanListener
    ): View

    /**
     * Show available plans for migrations.
     *
     * @param fromMenuItem defines navigation behaviour up button
     */
    fun showMigrationPlans(
            activity: BaseActivity,
            currentPlan: ConsumptionPlan,
            fromMenuItem: Boolean
    )

    /**
     * Show specific plan details.
     *
     * @param fromMenuItem defines navigation behaviour up button
     */
    fun showMigrationPlanDetail(
            activity: BaseActivity,
            currentPlan: ConsumptionPlan,
            newPlan: MigrationPlan,
            fromMenuItem: Boolean
    )

    /**
     * Subscribe to a migration plan.
     *
     * @param fromMenuItem defines navigation behaviour up button
     */
    fun showMigrationPlanSubscription(
            activity: BaseActivity,
            currentPlan: ConsumptionPlan,
            newPlan: MigrationPlan,
            fromMenuItem: Boolean
    )

    /**
     * Callback for the access view returned by getChangeMyPlanAccessView, fired when the user taps
     * it.
     */
    interface ChangeMyPlanListener {
        fun onChangeMyPlanButtonClick()
    }

    /**
     * Request and result codes shared between the plan-change screens so a subscription outcome
     * can be passed back through each one.
     */
    companion object {
        const val PLANS_REQUEST_CODE = 2036
        /**
         * Result codes set by a screen once a subscription attempt ends, whether it succeeded or
         * failed.
         */
        const val RESULT_PLAN_SUBSCRIBED = 2037
        const val RESULT_PLAN_SUBSCRIPTION_FAILED = 2038
    }
}
