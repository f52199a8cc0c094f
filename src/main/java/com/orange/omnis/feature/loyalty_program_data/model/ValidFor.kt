/*
 * A validity period from JSON: startDateTime is required, and endDateTime is optional and null by
 * default.
 */
package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidFor(
    @Json(name = "startDateTime")
    val startDateTime: String,
    @Json(name = "endDateTime")
    val endDateTime: String? = null
)
