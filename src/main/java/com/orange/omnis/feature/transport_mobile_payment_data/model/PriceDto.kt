/*
 * Wraps the tax-included amount of a price, and that single field is required when read from JSON.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceDto(
    @Json(name = "taxIncludedAmount")
    val taxIncludedAmount: TaxIncludedAmountDto
)
