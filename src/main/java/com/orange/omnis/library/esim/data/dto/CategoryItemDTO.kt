package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass as d_2

/**
 * Every property is nullable with a default, so an empty JSON object still yields an instance.
 */
@d_2(generateAdapter = true)
data class CategoryItemDTO (
	val id: String? = null,
	val name: String? = null
)
