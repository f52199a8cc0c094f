/*
 * Holds the "name" and "id" strings of a category item JSON object, each nullable and null by
 * default.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryItemDto(
	@Json(name="name") val name: String? = null,
	@Json(name="id") val id: String? = null
)
