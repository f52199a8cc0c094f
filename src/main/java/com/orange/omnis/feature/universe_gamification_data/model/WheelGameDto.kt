/*
 * Holds one wheel game as read from JSON: eight required fields, plus playDate and banners, which
 * default to null when their keys are absent. Moshi maps each property from the key named in its
 * @Json annotation.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WheelGameDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "state") val state: String,
    @Json(name = "rules") val rules: String,
    @Json(name = "betsCount") val betsCount: Int,
    @Json(name = "gameSpecification") val gameSpecification: GameSpecificationIdDto,
    @Json(name = "gameCharacteristics") val gameCharacteristics: WheelCharacteristicsDto,
    @Json(name = "products") val products: List<ProductDto>,
    @Json(name = "playDate") val playDate: String? = null,
    @Json(name = "banners") val banners: List<BannerDto>? = null,
)
