package com.orange.omnis.feature.universe_gamification_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reference to a game by id, as sent in a bet.
 */
@JsonClass(generateAdapter = true)
data class Game(@Json(name = "id") val id: String)

/**
 * Reference to a game specification by id, as sent in a qualification request.
 */
@JsonClass(generateAdapter = true)
data class GameSpec(@Json(name = "id") val id: String)

/**
 * A line's public key: the number (id) and its kind (idType, "msisdn" by default).
 */
@JsonClass(generateAdapter = true)
data class PublicKey(@Json(name = "id") val id: String, @Json(name = "name") val idType: String? = "msisdn")

/**
 * One qualification asked for a game specification (action "play" or "view").
 */
@JsonClass(generateAdapter = true)
data class QualificationItem(
    @Json(name = "id") val id: String,
    @Json(name = "action") val action: String,
    @Json(name = "gameSpecification") val gameSpecification: GameSpec
)
