/*
 * Holds a category's id, name and optional JSON "overconsumption" string for Moshi.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDto(val categoryId: String, val categoryName: String, @Json(name = "overconsumption") val overConsumption: String?)
