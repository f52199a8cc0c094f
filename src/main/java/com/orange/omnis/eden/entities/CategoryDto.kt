package com.orange.omnis.eden.entities

import json.Json
import json.JsonClass

/**
 * The JSON key "overconsumption" maps to overConsumption; it may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CategoryDto(val categoryId: String, val categoryName: String, @Json(name = "overconsumption") val overConsumption: String?)
