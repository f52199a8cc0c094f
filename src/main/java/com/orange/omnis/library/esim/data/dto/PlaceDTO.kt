/*
 * JSON place reference whose @referredType and @type keys map to plain property names; every field
 * is optional and defaults to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceDTO(
    @Json(name = "@referredType") val referredType: String? = null,
    @Json(name = "role") val role: String? = null,
    @Json(name = "@type") val type: String? = null,
    @Json(name = "id") val id: String? = null
)
