/*
 * Holds one payment transaction: its id, status, amount with units, payment method and date,
 * mapped through Moshi.
 */
package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionDTO(
    val id: String,
    val status: String,
    val totalAmountValue: Double,
    val totalAmountUnits: String,
    val paymentMethod: PaymentMethodDTO,
    val paymentDate: String
)
