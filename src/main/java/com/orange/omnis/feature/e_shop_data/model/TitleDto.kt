/*
 * Holds a text map and a text colour, both null when their JSON key is absent.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleDto(
    @Json(name = "text")
    val text: Map<String, String>? = null,
    @Json(name = "text_color")
    val textColor: String? = null
)
