/*
 * Describes one qualification item of a game, with Moshi generating its adapter. Every field
 * except eligibilityUnavailabilityReason is required, and that one defaults to null when absent.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameSpecificationQualificationItemDto(
    @Json(name = "id") val id: String,
    @Json(name = "action") val action: String,
    @Json(name = "state") val state: String,
    @Json(name = "gameSpecification") val gameSpecification: GameSpecDto,
    @Json(name = "qualificationItemResult") val qualificationItemResult: String,
    @Json(name = "eligibilityUnavailabilityReason") val eligibilityUnavailabilityReason: EligibilityUnavailabilityReasonDto? = null
)
