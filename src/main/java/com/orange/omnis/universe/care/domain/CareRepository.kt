/*
 * Declares the data contract for care data: user plans, consumption plans and their balances, plan
 * labels, MSISDN order and preference, balance groups and logout. Most cached reads come in pairs,
 * a direct form that returns a value or null and a callback form that reports a Result. The get
 * methods without Cached in their names form a separate callback-only path. Default methods build
 * the balance lookups by calling the consumption plan methods and mapping the result, so
 * implementations supply only the plan methods.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.user.Plan
import java.util.EnumSet

interface CareRepository {

    fun getCachedUserPlans(userId: String, userMainMsisdn: String?): List<Plan>?
    fun getCachedUserPlans(
        userId: String, userMainMsisdn: String?,
        onComplete: (result: Result<List<Plan>>) -> Unit
    )

    /**
     * needsUpdatedInfo is nullable, so implementations must handle a missing flag as well as true
     * or false.
     */
    fun getUserPlans(
        userId: String, userMainMsisdn: String?,
        needsUpdatedInfo: Boolean?,
        onComplete: (result: Result<List<Plan>>) -> Unit
    )
    //--------------------------------------------------------------------------------------------------------------

    fun updatePlanLabel(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        label: String?,
        onComplete: (result: Result<Unit>) -> Unit
    )
    //--------------------------------------------------------------------------------------------------------------

    @Throws(InterruptedException::class)
    fun getCachedConsumptionPlan(
        userId: String, userMainMsisdn: String?,
        planId: String
    ): ConsumptionPlan?

    fun getCachedConsumptionPlan(
        userId: String, userMainMsisdn: String?,
        planId: String,
        onComplete: (result: Result<ConsumptionPlan>) -> Unit
    )

    fun getConsumptionPlan(
        userId: String, userMainMsisdn: String?,
        planId: String,
        onComplete: (result: Result<ConsumptionPlan>) -> Unit
    )

    // Shortcut methods returning only the plan balances
    @Throws(InterruptedException::class)
    fun getCachedConsumptionPlanBalances(
        userId: String, userMainMsisdn: String?,
        planId: String
    ): List<Balance>? {
        // Returns null whenever getCachedConsumptionPlan returns null, and otherwise that plan's
        // balances. An InterruptedException from the call passes through unchanged, which is why
        // this default repeats the @Throws declaration.
        return getCachedConsumptionPlan(userId, userMainMsisdn, planId)?.balances
    }

    fun getCachedConsumptionPlanBalances(
        userId: String, userMainMsisdn: String?,
        planId: String,
        onComplete: (result: Result<List<Balance>>) -> Unit
    ) {
        // Result.map leaves a failure untouched, so an error from the plan lookup reaches
        // onComplete as it is. On success only the balances are passed on, on whatever thread the
        // implementation runs its callback.
        getCachedConsumptionPlan(userId, userMainMsisdn, planId) { result ->
            onComplete(result.map { it.balances })
        }
    }

    fun getConsumptionPlanBalances(
        userId: String, userMainMsisdn: String?,
        planId: String,
        onComplete: (result: Result<List<Balance>>) -> Unit
    ) {
        // Same mapping as the cached variant but over getConsumptionPlan, so an override of
        // getConsumptionPlan also changes what this method delivers.
        getConsumptionPlan(userId, userMainMsisdn, planId) { result ->
            onComplete(result.map { it.balances })
        }
    }
    //--------------------------------------------------------------------------------------------------------------

    fun updateMsisdnsOrder(
        userId: String,
        userMainMsisdn: String,
        msisdns: List<String>,
        onComplete: (result: Result<Unit>) -> Unit
    )
    //--------------------------------------------------------------------------------------------------------------

    fun getPreferredMsisdn(
        userId: String, userMainMsisdn: String,
        onComplete: (result: Result<String?>) -> Unit
    )

    /**
     * Here and in the other MSISDN methods userMainMsisdn is non-null, unlike in the plan methods.
     */
    fun updatePreferredMsisdn(
        userId: String,
        userMainMsisdn: String,
        msisdn: String,
        onComplete: (result: Result<Unit>) -> Unit
    )
    //--------------------------------------------------------------------------------------------------------------

    fun updateBalanceGroups(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        balanceId: String,
        balanceGroups: EnumSet<BalanceGroup>,
        onComplete: (result: Result<Unit>) -> Unit
    )
    //--------------------------------------------------------------------------------------------------------------

    fun logOut(onComplete: (result: Result<Unit>) -> Unit)

}
