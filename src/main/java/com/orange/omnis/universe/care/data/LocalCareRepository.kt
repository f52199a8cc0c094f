/*
 * Stores care consumption plans in a local database and edits them off the calling thread. Each
 * update method passes a small mutation to one shared helper. The helper loads the plan by plan id
 * and user id in the class's coroutine scope, runs the mutation, and turns a missing plan or a
 * returned error into a failed Result. Every outcome, including reads and logout, reaches the
 * caller's callback on the main dispatcher, so results only ever arrive asynchronously.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.universe.care.database.ConsumptionPlanDao
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.CareRepository
import java.util.EnumSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class LocalCareRepository(private val consumptionPlanDao: ConsumptionPlanDao) : BaseRepository(),
        CareRepository {

    /**
     * Every operation in this class launches its database work in this one scope.
     */
    val scope = DefaultScope()

    /**
     * The action returns null on success or an error to report. It may suspend, and it must save
     * its own changes, because the helper never writes the plan back.
     */
    private fun updateConsumptionPlanInDatabase(userId: String, planId: String,
                                                onComplete: (Result<Unit>) -> Unit,
                                                action: suspend (ConsumptionPlanDbo) -> OmnisError?
    ) {
        scope.launch {
            val consumptionPlanDbo = consumptionPlanDao.findById(planId, userId)
            val error = when (consumptionPlanDbo) {
                null -> OmnisError.ResourceNotFound()
                else -> action(consumptionPlanDbo)
            }
            val result = when (error) {
                null -> Result.success(Unit)
                else -> Result.failure(error)
            }
            // This is a child of the outer coroutine, so the callback runs on the main thread only
            // after the lookup and the action have finished.
            launch(Dispatchers.Main) {
                onComplete(result)
            }
        }
    }

    override fun updateBalanceGroups(userId: String, userMainMsisdn: String?, planId: String,
                                     balanceId: String, balanceGroups: EnumSet<BalanceGroup>,
                                     onComplete: (Result<Unit>) -> Unit
    ) {
        updateConsumptionPlanInDatabase(userId, planId, onComplete) { consumptionPlanDbo ->
            consumptionPlanDbo.apply {
                // The map is copied before the put, so only the entry for balanceId changes. For
                // example, with {a→X, b→Y}, updating b to Z gives {a→X, b→Z}, and a new id is
                // added alongside the others.
                balanceGroupsByBalanceId = balanceGroupsByBalanceId.toMutableMap()
                        .apply { put(balanceId, balanceGroups) }
                consumptionPlanDao.insert(this)
            }
            null
        }
    }

    override fun updateMsisdnsOrder(userId: String, userMainMsisdn: String, orderedMsisdns: List<String>, onComplete: (Result<Unit>) -> Unit) {
        // The plan is looked up using userMainMsisdn as its id, not a separate plan id.
        updateConsumptionPlanInDatabase(userId, userMainMsisdn, onComplete) { consumptionPlanDbo ->
            consumptionPlanDbo.apply {
                this.orderedMsisdns = orderedMsisdns
                consumptionPlanDao.insert(this)
            }
            null
        }
    }

    override fun updatePreferredMsisdn(userId: String, userMainMsisdn: String, preferredMsisdn: String, onComplete: (Result<Unit>) -> Unit) {
        updateConsumptionPlanInDatabase(userId, userMainMsisdn, onComplete) { consumptionPlanDbo ->
            consumptionPlanDbo.apply {
                this.preferredMsisdn = preferredMsisdn
                consumptionPlanDao.insert(this)
            }
            null
        }
    }

    override fun updatePlanLabel(userId: String, userMainMsisdn: String?, planId: String,
                                 label: String?, onComplete: (Result<Unit>) -> Unit
    ) {
        updateConsumptionPlanInDatabase(userId, planId, onComplete) { consumptionPlanDbo ->
            consumptionPlanDbo.apply {
                this.label = label
                consumptionPlanDao.insert(this)
            }
            null
        }
    }

    override fun getPreferredMsisdn(userId: String, userMainMsisdn: String,
                                    onComplete: (Result<String?>) -> Unit) {
        scope.launch {
            val consumptionPlanDbo = consumptionPlanDao.findById(userMainMsisdn, userId)
            val result = when (consumptionPlanDbo) {
                // A plan that exists but has no preferred number gives success with null, which
                // differs from a missing plan.
                null -> Result.failure(OmnisError.ResourceNotFound())
                else -> Result.success(consumptionPlanDbo.preferredMsisdn)
            }
            launch(Dispatchers.Main) {
                onComplete(result)
            }
        }
    }

    override fun logOut(onComplete: (Result<Unit>) -> Unit) {
        scope.launch {
            // Removes every stored plan, not just one user's, and then reports success without
            // checking the outcome.
            consumptionPlanDao.deleteAll()
            launch(Dispatchers.Main) {
                onComplete(Result.success(Unit))
            }
        }
    }

}
