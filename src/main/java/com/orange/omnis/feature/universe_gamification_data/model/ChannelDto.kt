package com.orange.omnis.feature.universe_gamification_data.model

import json.Json
import json.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelDto(
    @Json(name = "id")
    val id: String
)
