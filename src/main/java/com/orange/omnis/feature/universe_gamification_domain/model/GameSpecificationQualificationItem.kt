/*
 * Moshi-mapped data class for one qualification item: five required JSON fields, including a
 * nested GameSpec, plus an optional eligibilityUnavailabilityReason that defaults to null when the
 * key is absent.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.orange.omnis.feature.universe_gamification_domain.model.request.GameSpec
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use GameSpecificationQualificationItemJsonAdapter instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class GameSpecificationQualificationItem(

        @Json(name = "id")
        val id: String,

        @Json(name = "action")
        val action: String,

        @Json(name = "state")
        val state: String,

        @Json(name = "gameSpecification")
        val gameSpecification: GameSpec,

        @Json(name = "qualificationItemResult")
        val qualificationItemResult: String,

        @Json(name = "eligibilityUnavailabilityReason")
        val eligibilityUnavailabilityReason: EligibilityUnavailabilityReason? = null
)
