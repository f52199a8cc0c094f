/*
 * A validity window: the start time is required, and the end time is optional and null when
 * absent; both are raw strings.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidForDto(
        @Json(name = "startDateTime") val startDateTime: String,
        @Json(name = "endDateTime") val endDateTime: String? = null
)
