/*
 * Card data with an optional icon URL and a String-to-String title map, both defaulting to null.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDto(

    @Json(name = "icon_url")
    val iconUrl: String? = null,

    @Json(name = "title")
    val title: Map<String, String>? = null
)
