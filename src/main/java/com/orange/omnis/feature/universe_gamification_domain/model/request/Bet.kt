/*
 * Describes a bet request body that Moshi serializes through a generated adapter, and offers a
 * Builder that assembles one from plain strings while leaving channel at its default.
 */
package com.orange.omnis.feature.universe_gamification_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bet(
    @Json(name = "game")
    val game: Game,
    @Json(name = "publicKey")
    val publicKey: PublicKey,
    @Json(name = "betCharacteristics")
    val betCharacteristics: BetCharacteristics,
    @Json(name = "channel")
    val channel: Channel = Channel(id = "1"),
    @Json(name = "requestorPublicKey")
    val requestorPublicKey: List<PublicKey>? = null
) {
    class Builder (
        private val gameId: String,
        private val msisdn: String,
        private val type: String,
        private val schemaLocation: String,
        private val requestorPublicKey: String? = null
    ){
        /**
         * Wraps each string in its request type. A null requestorPublicKey gives a null list, and
         * any other value gives a one-element list. Channel is not passed, so it stays at id "1".
         */
        fun build(): Bet {
            return Bet(
                game = Game(gameId),
                publicKey = PublicKey(msisdn),
                betCharacteristics = BetCharacteristics(
                    type, schemaLocation
                ),
                requestorPublicKey = requestorPublicKey?.let { listOf(PublicKey(it)) }
            )
        }
    }
}
