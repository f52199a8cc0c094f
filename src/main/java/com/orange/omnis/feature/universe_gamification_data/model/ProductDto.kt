package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Every field is required and non-null. A product missing any key, or holding a null in any of
 * them, cannot be built.
 */
@d_2(generateAdapter = true)
data class ProductDto (
    @c_2(name = "id") val id: String,
    @c_2(name = "name") val name: String,
    @c_2(name = "index") val index: Double,
    @c_2(name = "textColor") val textColor: String,
    @c_2(name = "backgroundColor") val backgroundColor: String,
    @c_2(name = "productOffering") val productOffering: ProductOfferingDto,
)
