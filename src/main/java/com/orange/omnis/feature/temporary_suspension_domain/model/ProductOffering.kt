/*
 * Maps a JSON object with a required id and an optional name that defaults to null.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOffering(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String? = null
)
