/*
 * Pairs a code string and a label string read from the JSON keys of the same names.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityUnavailabilityReasonDto(
    @Json(name = "code")
    val code: String,
    @Json(name = "label")
    val label: String
)
