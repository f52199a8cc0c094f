/*
 * Describes an image read from JSON: size and name are required, id and mimeType may be null, and
 * only url defaults to null.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDto (
    @Json(name = "size") val size: Double,
    @Json(name = "name") val name: String,
    @Json(name = "id") val id: String?,
    @Json(name = "mimeType") val mimeType: String?,
    @Json(name = "url") val url: String? = null,
)
