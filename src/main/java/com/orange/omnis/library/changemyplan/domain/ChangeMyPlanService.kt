/*
 * Domain service for plan changes, with each method reporting through a Result callback;
 * getInActivationPlan may succeed with null.
 */
package com.orange.omnis.library.changemyplan.domain

import com.orange.omnis.universe.care.domain.ConsumptionPlan

interface ChangeMyPlanService {
    fun getInActivationPlan(planId: String, onComplete: (Result<MigrationPlan?>) -> Unit)
    fun getSubscribablePlans(planId: String, onComplete: (Result<List<MigrationPlan>>) -> Unit)
    fun subscribePlan(consumptionPlan: ConsumptionPlan, migrationPlan: MigrationPlan, onComplete: (Result<Unit>) -> Unit)
}
