/*
 * Domain contract for loading migration plans and subscribing to one, with both answering through
 * callbacks.
 */
package com.orange.omnis.library.changemyplan.domain

interface ChangeMyPlanRepository {
    fun getMigrationPlans(planId: String, onComplete: (Result<List<MigrationPlan>>) -> Unit)
    fun subscribePlan(currentPlanId: String, newPlanId: String, onComplete: (Result<Unit>) -> Unit)
}
