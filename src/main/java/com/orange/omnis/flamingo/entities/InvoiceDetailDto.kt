/*
 * Invoice line item read from JSON: a name, a tax-included amount and a currency.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceDetailDto(
        val name: String,
        val taxIncludedAmount: Double,
        val currency: String
)
