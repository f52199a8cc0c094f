/*
 * Describes one quiz game as read from JSON: its id, name, state, rules text, bet count,
 * specification reference, quiz characteristics and banners. All properties are non-null.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizGameDto(
    @Json(name = "id") val id : String,
    @Json(name = "name") val name : String,
    @Json(name = "state") val state : String,
    @Json(name = "rules") val rules : String,
    @Json(name = "betsCount") val betsCount : Int,
    @Json(name = "gameSpecification") val gameSpecification : GameSpecificationIdDto,
    @Json(name = "gameCharacteristics") val gameCharacteristics : QuizCharacteristicsDto,
    @Json(name = "banners") val banners: List<BannerDto>,
)
