package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * {
 *   "id": "string"
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
data class GameSpecificationIdDto(
    @Json(name = "id") val id: String
)
