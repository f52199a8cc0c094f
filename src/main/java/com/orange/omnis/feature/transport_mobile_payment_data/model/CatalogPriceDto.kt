/*
 * Plain data holder for a price: a numeric amount with its unit string, both required.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogPriceDto(
    @Json(name = "amount") val amount: Double,
    @Json(name = "unit") val unit: String
)
