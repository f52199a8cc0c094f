/*
 * Holds a shop item's icon URL, type, and title and redirect URL maps; each of the four fields
 * defaults to null when its JSON key is absent.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemDto(
    @Json(name = "icon_url")
    val iconUrl: String? = null,
    @Json(name = "title")
    val title: Map<String, String>? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "redirect_url")
    val redirectUrl: Map<String, String>? = null
)
