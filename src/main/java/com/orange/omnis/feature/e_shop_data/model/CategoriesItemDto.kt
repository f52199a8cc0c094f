package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Every property defaults to null, so a missing key and an explicit null give the same value.
 */
@d_2(generateAdapter = true)
data class CategoriesItemDto(

	@c_2(name = "layout")
	val layout: String? = null,

	@c_2(name = "name")
	val name: Map<String, String>? = null,

	@c_2(name = "items")
	val items: List<ItemDto?>? = null
)
