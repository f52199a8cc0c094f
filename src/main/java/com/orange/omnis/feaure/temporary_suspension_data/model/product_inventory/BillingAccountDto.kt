/*
 * Holds the "@referredType" and "id" strings of a billing account JSON object, each nullable and
 * null by default.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingAccountDto(
	@Json(name="@referredType") val referredType: String? = null,
	@Json(name="id") val id: String? = null
)
