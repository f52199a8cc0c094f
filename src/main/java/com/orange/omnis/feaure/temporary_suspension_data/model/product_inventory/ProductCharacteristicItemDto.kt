/*
 * Holds the "valueId", "name", "id" and "value" strings of a product characteristic JSON object;
 * all four are nullable and null when missing.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCharacteristicItemDto(
	@Json(name="valueId") val valueId: String? = null,
	@Json(name="name") val name: String? = null,
	@Json(name="id") val id: String? = null,
	@Json(name="value") val value: String? = null
)
