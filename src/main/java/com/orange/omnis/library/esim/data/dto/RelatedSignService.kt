/*
 * Wraps one nullable id, defaulting to null, read from the JSON key id.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedSignService(
    @Json(name = "id")
    val id: String? = null
)
