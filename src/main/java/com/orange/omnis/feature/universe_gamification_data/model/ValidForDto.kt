package com.orange.omnis.feature.universe_gamification_data.model

import ep.Json
import ep.JsonClass

/**
 * endDateTime may be absent or null; startDateTime is required.
 */
@JsonClass(generateAdapter = true)
data class ValidForDto(
        @Json(name = "startDateTime") val startDateTime: String,
        @Json(name = "endDateTime") val endDateTime: String? = null
)
