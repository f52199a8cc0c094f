/*
 * Holds the product of a wheel bet response, read from the required member "product".
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WheelBetResponseCharacteristicsDto(
    @Json(name = "product")
    val product: ProductDto
)
