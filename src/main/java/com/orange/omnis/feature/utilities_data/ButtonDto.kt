/*
 * Describes a button by an optional action URL, a style string and a string-to-string text map,
 * all defaulting to null.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ButtonDto(
  @Json(name = "action_url")
  val actionUrl: String? = null,
  @Json(name = "style")
  val style: String? = null,
  @Json(name = "text")
  val text: Map<String, String>? = null,
)
