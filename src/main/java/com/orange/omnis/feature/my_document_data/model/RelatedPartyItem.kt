/*
 * Holds a nullable name and id, both defaulting to null, bound to the JSON keys "name" and "id"
 * through Moshi.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedPartyItem(
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "id")
    val id: String? = null
)
