/*
 * Holds a wheel's settings read from JSON: schemaLocation may be null or absent, while type,
 * period, probability and wheelType are required and non-null.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WheelCharacteristicsDto(
    @Json(name = "type")
    val type: String,
    @Json(name = "schemaLocation")
    val schemaLocation: String?,
    @Json(name = "period")
    val period: Int,
    @Json(name = "probability")
    val probability: Double,
    @Json(name = "wheelType")
    val wheelType: String
)
