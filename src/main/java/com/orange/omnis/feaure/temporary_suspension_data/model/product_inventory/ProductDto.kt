package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Fields follow the order in which the adapter writes them, and null fields are still written.
 */
@d_2(generateAdapter = true)
data class ProductDto(
        @c_2(name = "id") val id: String? = null
)
