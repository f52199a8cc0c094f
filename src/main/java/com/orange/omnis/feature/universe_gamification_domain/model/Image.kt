/*
 * Moshi-mapped image record: size and name are required, id and mimeType are nullable, and only
 * url falls back to null when its key is missing.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(

        @Json(name = "size")
        val size: Double,

        @Json(name = "name")
        val name: String,

        @Json(name = "id")
        val id: String?,

        @Json(name = "mimeType")
        val mimeType: String?,

        @Json(name = "url")
        val url: String? = null
)
