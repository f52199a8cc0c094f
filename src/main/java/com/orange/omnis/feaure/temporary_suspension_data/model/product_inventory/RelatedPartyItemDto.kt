/*
 * Holds one related party from JSON, mapping the "@referredType" key to referredType; all three
 * strings default to null.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedPartyItemDto(
    @Json(name = "@referredType")
    val referredType: String? = null,
    @Json(name = "role")
    val role: String? = null,
    @Json(name = "name")
    val name: String? = null
)
