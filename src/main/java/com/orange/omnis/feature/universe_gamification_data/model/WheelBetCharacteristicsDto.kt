/*
 * Wheel bet characteristics holding required type and schemaLocation strings, read from the
 * same-named JSON keys.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WheelBetCharacteristicsDto(
        @Json(name = "type") val type: String,
        @Json(name = "schemaLocation") val schemaLocation: String
)
