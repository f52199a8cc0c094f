/*
 * Moshi model for a channel JSON object carrying one required string id.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelDto(
    @Json(name = "id")
    val id: String,
)
