/*
 * Carries a debt message with its customer ID and balance as text.
 */
package com.orange.omnis.library.esim.domain.model

data class OldDebtsData(
    val message: String,
    val customerId: String,
    val debtBalance: String
)
