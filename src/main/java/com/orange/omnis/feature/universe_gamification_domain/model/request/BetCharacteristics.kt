/*
 * Holds a bet's type and an optional schemaLocation, which is null unless given.
 */
package com.orange.omnis.feature.universe_gamification_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetCharacteristics(
    @Json(name = "type")
    val type: String,
    @Json(name = "schemaLocation")
    val schemaLocation: String? = null
)
