/*
 * Pairs a key id with its name, both required strings mapped to JSON fields of the same name.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicKeyDto(
  @Json(name = "id") val id: String,
  @Json(name = "name") val name: String
)
