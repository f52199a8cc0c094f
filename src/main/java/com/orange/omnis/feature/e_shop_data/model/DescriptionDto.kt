package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Both properties default to null, so an empty object decodes to all nulls.
 */
@d_2(generateAdapter = true)
data class DescriptionDto(

	@c_2(name = "text")
	val text: Map<String, String>? = null,

	@c_2(name = "text_color")
	val textColor: String? = null
)
