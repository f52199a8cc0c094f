/*
 * Holds one category read from JSON: an optional layout string, name map and list of possibly null
 * items.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesItemDto(

	@Json(name = "layout")
	val layout: String? = null,

	@Json(name = "name")
	val name: Map<String, String>? = null,

	@Json(name = "items")
	val items: List<ItemDto?>? = null
)
