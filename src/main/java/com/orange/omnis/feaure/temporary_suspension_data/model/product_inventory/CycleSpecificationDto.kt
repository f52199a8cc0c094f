/*
 * Holds the optional integer "dateShift" of a cycle specification JSON object, null by default.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CycleSpecificationDto(
	@Json(name="dateShift") val dateShift: Int? = null
)
