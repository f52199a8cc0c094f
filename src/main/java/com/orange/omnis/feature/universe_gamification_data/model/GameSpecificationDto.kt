/*
 * Moshi model of a game specification. Image, id, state and the three characteristics-type strings
 * are required, while name, description and banners default to null when absent.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator produce this class's adapter, as for the
 * neighbouring DTOs.
 */
@JsonClass(generateAdapter = true)
data class GameSpecificationDto(
    @Json(name = "image")
    val image: ImageDto,
    @Json(name = "betCharacteristicsType")
    val betCharacteristicsType: String,
    @Json(name = "betResponseCharacteristicsType")
    val betResponseCharacteristicsType: String,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "id")
    val id: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "gameCharacteristicsType")
    val gameCharacteristicsType: String,
    @Json(name = "banners")
    val banners: List<BannerDto>? = null,
)
