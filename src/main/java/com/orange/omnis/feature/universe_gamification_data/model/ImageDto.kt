package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Only url has a default. The size and name fields must be present, while id and mimeType may be
 * null or absent.
 */
@d_2(generateAdapter = true)
data class ImageDto (
    @c_2(name = "size") val size: Double,
    @c_2(name = "name") val name: String,
    @c_2(name = "id") val id: String?,
    @c_2(name = "mimeType") val mimeType: String?,
    @c_2(name = "url") val url: String? = null,
)
