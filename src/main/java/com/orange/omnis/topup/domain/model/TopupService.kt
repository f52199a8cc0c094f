/*
 * Defines the top-up operations offered to callers, who supply no language or account type
 * themselves; the implementation fills those in before calling the repository.
 */
package com.orange.omnis.topup.domain.model

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.topup.domain.model.entities.CreditCardTransaction

interface TopupService {

    /**
     * Depends on a plan cached through getUserPlan, so it is only meaningful after a plan has
     * arrived.
     */
    fun isMyAccountRechargeAvailable(): Boolean
    fun getPreferredLanguage(): String
    fun getUserPlan(onComplete: (Result<Plan>) -> Unit)
    fun transferCredit(
        myMsisdn: String,
        beneficiaryMsisdn: String,
        amount: Double,
        reference: String?,
        description: String?,
        onComplete: (Result<String>) -> Unit
    )

    fun rechargeAccountByScratchCard(
        myMsisdn: String,
        beneficiaryMsisdn: String,
        scratchCardNumber: String,
        onComplete: (Result<Unit>) -> Unit
    )

    fun getCreditCardTransactions(
        filter: String?,
        onComplete: (Result<List<CreditCardTransaction>>) -> Unit
    )
}
