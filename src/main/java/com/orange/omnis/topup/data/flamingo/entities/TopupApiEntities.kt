package com.orange.omnis.topup.data.flamingo.entities

import com.orange.omnis.topup.domain.model.entities.CreditCardTransaction

/**
 * Copies fields one to one; status text is mapped through getByValue, whose handling of unknown
 * values decides the result.
 */
fun TransactionDTO.toCreditCardTransaction() = CreditCardTransaction(
    id = id,
    paymentDate = paymentDate,
    totalAmountValue = totalAmountValue,
    totalAmountUnits = totalAmountUnits,
    status = CreditCardTransaction.TransactionStatus.getByValue(status)
)
