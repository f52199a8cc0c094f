package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Both id and name are required and must be non-null.
 */
@d_2(generateAdapter = true)
data class PublicKeyDto(
  @c_2(name = "id") val id: String,
  @c_2(name = "name") val name: String
)
