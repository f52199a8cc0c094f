package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a default, so the generated Moshi adapter accepts payloads that
 * omit any key. Title maps are keyed by a string, one entry per variant.
 */
@JsonClass(generateAdapter = true)
data class CardDto(
    @Json(name = "icon_url")  val iconUrl: String? = null,
    @Json(name = "title")     val title: Map<String, String>? = null
)
