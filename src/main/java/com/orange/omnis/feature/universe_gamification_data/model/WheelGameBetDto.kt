/*
 * Holds one wheel-game bet as read from JSON with Moshi: the bet and response characteristics,
 * optional banners, an id, a state, the bet time as text, the game and a public key. Only banners
 * may be absent, defaulting to null.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WheelGameBetDto(
    @Json(name = "betCharacteristics")
    val betCharacteristics: WheelBetCharacteristicsDto,
    @Json(name = "betResponseCharacteristics")
    val betResponseCharacteristics: WheelBetResponseCharacteristicsDto,
    @Json(name = "banners")
    val banners: List<BannerDto>? = null,
    @Json(name = "id")
    val id: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "betDateTime")
    val betDateTime: String,
    @Json(name = "game")
    val game: GameDto,
    @Json(name = "publicKey")
    val publicKey: PublicKeyDto
)
