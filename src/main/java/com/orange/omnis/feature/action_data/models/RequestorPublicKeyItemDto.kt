/*
 * Pairs a required name with a required id; the annotation has Moshi generate its JSON adapter.
 */
package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestorPublicKeyItemDto(
    @Json(name = "name")
    val name: String,
    @Json(name = "id")
    val id: String,
)
