/*
 * Holds an eligibility status: id, state and qualification result strings, a public key, a channel
 * and a list of qualification items, each non-null and read from the JSON key of the same name.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityStatusDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "qualificationResult")
    val qualificationResult: String,
    @Json(name = "publicKey")
    val publicKey: PublicKeyDto,
    @Json(name = "channel")
    val channel: ChannelDto,
    @Json(name = "gameSpecificationQualificationItem")
    val gameSpecificationQualificationItem: List<GameSpecificationQualificationItemDto>
)
