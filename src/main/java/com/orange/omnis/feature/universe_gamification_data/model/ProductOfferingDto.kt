package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * The single id field is required and must be non-null when read.
 */
@d_2(generateAdapter = true)
data class ProductOfferingDto(@c_2(name = "id") val id: String)
