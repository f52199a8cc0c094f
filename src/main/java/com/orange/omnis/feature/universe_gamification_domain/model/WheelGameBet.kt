/*
 * Models a bet on a wheel game as exchanged in JSON. It pairs the bet characteristics with the
 * wheel-specific response characteristics, and adds the bet id, state, bet time, the game and a
 * public key. Only banners has a default (null), so it alone may be missing; every other field
 * must be present when read.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.orange.omnis.feature.universe_gamification_domain.model.request.BetCharacteristics
import com.orange.omnis.feature.universe_gamification_domain.model.request.Game
import com.orange.omnis.feature.universe_gamification_domain.model.request.PublicKey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class WheelGameBet(
    @Json(name = "betCharacteristics")
    val betCharacteristics: BetCharacteristics,
    @Json(name = "betResponseCharacteristics")
    val betResponseCharacteristics: WheelBetResponseCharacteristics,
    @Json(name = "banners")
    val banners: List<Banner>? = null,
    @Json(name = "id")
    val id: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "betDateTime")
    val betDateTime: Date,
    @Json(name = "game")
    val game: Game,
    @Json(name = "publicKey")
    val publicKey: PublicKey
)
