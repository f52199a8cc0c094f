/*
 * Holds a price amount as a unit string and a numeric value, both required.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxIncludedAmount(
    @Json(name = "unit") val unit: String,
    @Json(name = "value") val value: Double
) {
}
