/*
 * Holds optional description text as a string map plus a text color string, both defaulting to
 * null.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionDto(

	@Json(name = "text")
	val text: Map<String, String>? = null,

	@Json(name = "text_color")
	val textColor: String? = null
)
