package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * All four fields are required: parsing throws if one is missing or null.
 */
@d_2(generateAdapter = true)
data class ProductOfferingPriceDto(
    @c_2(name = "id")
    val id: String,
    @c_2(name = "priceType")
    val priceType: String,
    @c_2(name = "price")
    val price: CatalogPriceDto,
    @c_2(name = "type")
    val type: String
)
