/*
 * Holds one offering price as parsed from JSON: an id, a price type, a nested CatalogPriceDto and
 * a type, all required and non-null.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingPriceDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "priceType")
    val priceType: String,
    @Json(name = "price")
    val price: CatalogPriceDto,
    @Json(name = "type")
    val type: String
)
