/*
 * Holds one wheel's settings as read from and written to JSON through Moshi; every field is
 * required and each key matches its property name.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WheelCharacteristics(
    @Json(name = "type")
    val type: String,
    @Json(name = "schemaLocation")
    val schemaLocation: String,
    @Json(name = "period")
    val period: Int,
    @Json(name = "probability")
    val probability: Double,
    @Json(name = "wheelType")
    val wheelType: String
)
