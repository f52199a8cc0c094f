/*
 * Holds a button's action and title as optional string-to-string maps, both null when absent.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ButtonArticleDto(
  @Json(name = "action")
  val action: Map<String, String>? = null,
  @Json(name = "title")
  val title: Map<String, String>? = null,
)
