package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON model of a banner; only type is required.
 */
@JsonClass(generateAdapter = true)
data class BannerDto(
    @Json(name = "image") val image: ImageDto? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val descriptions: String? = null,
    @Json(name = "id") val id: String?,
    @Json(name = "type") val type: String
)
