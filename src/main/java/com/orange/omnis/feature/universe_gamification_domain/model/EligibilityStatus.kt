/*
 * Holds an eligibility record that Moshi reads from JSON: id, state and qualification result
 * strings, a public key, a channel, and a list of qualification items. Every property is non-null,
 * so each JSON key must be present and non-null.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.orange.omnis.feature.universe_gamification_domain.model.request.Channel
import com.orange.omnis.feature.universe_gamification_domain.model.request.PublicKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EligibilityStatus(
    @Json(name = "id") val id: String,
    @Json(name = "state") val state: String,
    @Json(name = "qualificationResult") val qualificationResult: String,
    @Json(name = "publicKey") val publicKey: PublicKey,
    @Json(name = "channel") val channel: Channel,
    @Json(name = "gameSpecificationQualificationItem") val gameSpecificationQualificationItem: List<GameSpecificationQualificationItem>
)
