/*
 * Holds a tax-included amount as a unit string and a Double value, both required in JSON.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxIncludedAmountDto(
    @Json(name = "unit")
    val unit: String,
    @Json(name = "value")
    val value: Double
)
