/*
 * Holds a nullable name and id, each defaulting to null, under matching JSON keys.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourceSpecificationDTO(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "id")
    val id: String? = null
)
