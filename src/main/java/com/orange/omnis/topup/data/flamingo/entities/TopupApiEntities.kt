package com.orange.omnis.topup.data.flamingo.entities

import com.orange.omnis.topup.domain.model.entities.CreditCardTransaction

/**
 * Maps a TransactionDTO to a CreditCardTransaction, renaming the payment date and total amount
 * fields and resolving status through getByValue.
 */
fun TransactionDTO.toCreditCardTransaction() = CreditCardTransaction(
    id = id,
    date = paymentDate,
    amount = totalAmountValue,
    unit = totalAmountUnits,
    status = CreditCardTransaction.TransactionStatus.getByValue(status)
)
