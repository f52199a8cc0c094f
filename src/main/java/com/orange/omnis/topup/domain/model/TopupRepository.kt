/*
 * Declares the callback-based data access behind top-ups: credit transfer, scratch-card recharge
 * and the credit card transaction list, each reporting its outcome through onComplete.
 */
package com.orange.omnis.topup.domain.model

import com.orange.omnis.topup.domain.model.entities.CreditCardTransaction

interface TopupRepository {

    fun transferCredit(
        language: String,
        myMsisdn: String? = null,
        beneficiaryMsisdn: String,
        amount: Double,
        reference: String?,
        description: String?,
        onComplete: (Result<String>) -> Unit
    )

    /**
     * myMsisdn defaults to null; the service passes a number here only when the user has more than
     * one plan.
     */
    fun rechargeAccountByScratchCard(
        language: String,
        myMsisdn: String? = null,
        beneficiaryMsisdn: String,
        scratchCardNumber: String,
        onComplete: (Result<Unit>) -> Unit
    )

    fun getCreditCardTransactions(
        msisdn: String,
        msisdnType: String,
        filter: String? = null,
        onComplete: (Result<List<CreditCardTransaction>>) -> Unit
    )
}
