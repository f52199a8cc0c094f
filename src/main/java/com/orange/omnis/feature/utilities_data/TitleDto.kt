/*
 * Models a title with an optional string-to-string text map and an optional text color.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleDto(
  @Json(name = "text") val text: Map<String, String>? = null,

  @Json(name = "text_color") val textColor: String? = null
)
