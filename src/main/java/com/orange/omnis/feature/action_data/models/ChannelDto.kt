/*
 * Holds an optional channel id and name, each defaulting to null when absent.
 */
package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelDto(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String? = null,
)
