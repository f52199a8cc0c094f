/*
 * Holds a numeric amount with its units; the annotation makes Moshi generate
 * TotalAmountDtoJsonAdapter.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalAmountDto(
        @Json(name = "amount") val amount: Double,
        @Json(name = "units") val units: String
)
