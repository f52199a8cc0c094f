/*
 * Holds a channel id that defaults to "1" when not given.
 */
package com.orange.omnis.feature.universe_gamification_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "id")
    val id: String? = "1"
)
