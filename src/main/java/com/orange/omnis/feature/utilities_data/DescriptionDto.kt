/*
 * Holds parsed JSON text as a string-keyed map, plus a color string read from the "text_color"
 * key.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionDto(
    @Json(name = "text")        val text: Map<String, String>? = null,
    @Json(name = "text_color")  val textColor: String? = null
)
