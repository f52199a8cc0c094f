/*
 * Holds an optional category name and id, each null when its key is missing.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryItemDto(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "id")
    val id: String? = null
)
