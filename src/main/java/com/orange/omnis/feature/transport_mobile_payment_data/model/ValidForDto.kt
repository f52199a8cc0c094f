/*
 * Holds a validity window as two required strings, read from startDateTime and endDateTime.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ValidForDto(
    @Json(name = "startDateTime") public val startDateTime: String,
    @Json(name = "endDateTime") public val endDateTime: String
)
