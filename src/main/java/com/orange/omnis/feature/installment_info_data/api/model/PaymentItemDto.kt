/*
 * Holds one payment entry: an integer amount, an optional unit and a required type string.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentItemDto(
    @Json(name = "amount") val amount: Int,
    @Json(name = "unit") val unit: String?,
    @Json(name = "type") val type: String,
)
