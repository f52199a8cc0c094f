/*
 * Card model with an optional icon URL and a string-to-string title map, both defaulting to null.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardDto(
  @Json(name = "icon_url")
  val iconUrl: String? = null,
  @Json(name = "title")
  val title: Map<String, String>? = null,
)
