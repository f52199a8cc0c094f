/*
 * Holds one parsed JSON category: a layout string, a string-keyed name map and its items, where
 * the list may hold null entries.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesItemDto(
    @Json(name = "layout")    val layout: String? = null,
    @Json(name = "name")      val name: Map<String, String>? = null,
    @Json(name = "items")     val items: List<ItemDto?>? = null
)
