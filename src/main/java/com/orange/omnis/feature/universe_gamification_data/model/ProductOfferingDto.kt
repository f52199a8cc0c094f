/*
 * Holds the offering id that Moshi reads from and writes to the JSON "id".
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingDto(@Json(name = "id") val id: String)
