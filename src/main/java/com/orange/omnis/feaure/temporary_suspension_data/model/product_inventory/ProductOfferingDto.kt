/*
 * Holds one product offering as read from JSON. productOfferingType and id are required; the other
 * five fields default to null, and ProductOfferingDtoJsonAdapter handles the mapping.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingDto(
    @Json(name = "isBundle") val isBundle: Boolean? = null,
    @Json(name = "productOfferingType") val productOfferingType: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "id") val id: String,
    @Json(name = "isCustomerVisible") val isCustomerVisible: Boolean? = null,
    @Json(name = "category") val category: List<CategoryItemDto>? = null
)
