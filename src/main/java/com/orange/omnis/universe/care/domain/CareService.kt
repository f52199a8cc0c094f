/*
 * Exposes care operations for the logged user: unlike the repository, none of its methods takes a
 * user id or MSISDN. Plans, their load error and the preferred plan are exposed as LiveData.
 * refreshLoggedUserPlans takes no callback and returns nothing, so those LiveData values are the
 * only state it leaves observable.
 */
package com.orange.omnis.universe.care.domain

import androidx.lifecycle.LiveData
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import java.util.EnumSet

interface CareService {

    val loggedUserPlans: LiveData<List<Plan>?>
    val loggedUserPlansError: LiveData<OmnisError?>
    fun refreshLoggedUserPlans()

    fun getCachedUserPlans(): List<Plan>?
    fun getCachedUserPlans(onComplete: (result: Result<List<Plan>>) -> Unit)

    /**
     * The success value is String?, unlike the Unit result of the repository's updatePlanLabel.
     */
    fun updatePlanLabel(planId: String, label: String?, onComplete: (result: Result<String?>) -> Unit)

    val preferredPlan: LiveData<Plan?>

    fun getCachedConsumptionPlan(planId: String, onComplete: (ConsumptionPlan?) -> Unit)
    /**
     * onCache may be called with intermediate data before onComplete delivers the final result.
     */
    fun getConsumptionPlan(planId: String, onCache: (ConsumptionPlan?) -> Unit, onComplete: (result: Result<ConsumptionPlan>) -> Unit)

    /**
     * Takes Plan objects rather than the MSISDN strings that CareRepository.updateMsisdnsOrder
     * expects.
     */
    fun updatePlansOrder(plans: List<Plan>, onComplete: (result: Result<Unit>) -> Unit)

    fun updatePreferredPlan(plan: Plan, onComplete: (result: Result<Unit>) -> Unit)

    fun updateBalanceGroups(
        planId: String,
        balanceId: String,
        balanceGroups: EnumSet<BalanceGroup>,
        onComplete: (result: Result<Unit>) -> Unit
    )

    fun logOut()
}
