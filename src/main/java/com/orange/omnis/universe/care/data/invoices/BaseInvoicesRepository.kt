/*
 * Updates a stored consumption plan in the background and reports the outcome through a callback.
 * The private helper loads the plan by plan id and user id and runs a caller-supplied action on
 * it. A missing plan or an error returned by the action becomes a failure Result, and anything
 * else becomes a success.
 */
package com.orange.omnis.universe.care.data.invoices

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.database.ConsumptionPlanDao
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseInvoicesRepository(internal val consumptionPlanDao: ConsumptionPlanDao) : BaseRepository() {

    val scope = DefaultScope()

    private fun updateConsumptionPlanInDatabase(
        userId: String,
        planId: String,
        onComplete: (Result<Unit>) -> Unit,
        action: suspend (ConsumptionPlanDbo) -> OmnisError?
    ) {
        // An action returns null to signal success and an OmnisError to signal failure. A plan not
        // found for this user ends early with ResourceNotFound, and the action does not run.
        scope.launch {
            val consumptionPlan = consumptionPlanDao.findById(planId, userId)
            ((if (consumptionPlan == null) {
                OmnisError.ResourceNotFound()
            } else {
                action.invoke(consumptionPlan)
            })?.let {
                Result.failure<Unit>(it)
            } ?: run {
                Result.success(Unit)
            }).also {
                // The completion callback always runs on the main dispatcher
                launch(Dispatchers.Main) {
                    onComplete(it)
                }
            }
        }
    }

    fun updateConsumptionPlanInvoices(userId: String, planId: String, invoices: List<Invoice>, onComplete: (Result<Unit>) -> Unit) {
        updateConsumptionPlanInDatabase(userId, planId, onComplete) { consumptionPlanDbo ->
            consumptionPlanDbo.invoices = invoices
            consumptionPlanDao.insert(consumptionPlanDbo)
            null
        }
    }
}
