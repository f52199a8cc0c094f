/*
 * Pairs a required amount with its units, both kept as JSON strings.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DurationDTO(
    @Json(name="amount")
    val amount: String,

    @Json(name="units")
    val units: String,
)
