/*
 * Category item with an optional id and name, each null by default.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryItemDTO (
	val id: String? = null,
	val name: String? = null
)
