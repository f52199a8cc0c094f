/*
 * Wraps a game specification identifier, which Moshi maps from the JSON field id.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameSpecificationId(@Json(name = "id")
                          val id : String)
