/*
 * Holds a code and a label string, both required, read from and written to JSON through Moshi.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityUnavailabilityReason(
    @Json(name = "code") val code: String,
    @Json(name = "label") val label: String
)
