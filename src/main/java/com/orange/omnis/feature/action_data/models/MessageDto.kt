/*
 * Holds a required message id and a required map of string keys to string values.
 */
package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "value")
    val value: Map<String, String>,
)
