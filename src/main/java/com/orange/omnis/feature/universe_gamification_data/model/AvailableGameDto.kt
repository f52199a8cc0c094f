package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON model of one game a line can play under a game specification.
 */
@JsonClass(generateAdapter = true)
data class AvailableGameDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "rules") val rules: String,
    @Json(name = "gameSpecification") val gameSpecification: GameSpecificationIdDto,
    @Json(name = "banners") val banners: List<BannerDto>? = null
)

/**
 * JSON model of one answer of a quiz question.
 */
@JsonClass(generateAdapter = true)
data class AnswerDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
