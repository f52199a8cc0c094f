/*
 * Holds a channel's id; ChannelDtoJsonAdapter maps it to and from JSON.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelDto(
    @Json(name = "id")
    val id: String
)
