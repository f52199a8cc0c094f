/*
 * Pairs a title with the list of payment method values.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class PaymentMethod(
    val title: String,
    val paymentMethods: List<Value>
)
