package com.orange.omnis.feature.universe_gamification_data.model

import json.Json
import json.JsonClass

/**
 * Wraps a single required product, read by WheelBetResponseCharacteristicsDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class WheelBetResponseCharacteristicsDto(
    @Json(name = "product")
    val product: ProductDto
)
