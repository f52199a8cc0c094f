/*
 * Holds one product relationship read from JSON: an optional nested ProductDto and a relationship
 * type string, both null when absent.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRelationshipItemDto(
    @Json(name = "product")
    val product: ProductDto? = null,
    @Json(name = "relationshipType")
    val relationshipType: String? = null
)
