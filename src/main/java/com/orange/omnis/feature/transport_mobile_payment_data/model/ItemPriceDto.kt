/*
 * Holds one item price read from JSON: a required price plus optional offering and type, with
 * priceType set to "oneTime" when its key is absent.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemPriceDto(
    @Json(name = "priceType")
    val priceType: String? = "oneTime",
    @Json(name = "price")
    val price: PriceDto,
    @Json(name = "productOfferingPrice")
    val productOffering: ProductOfferingDto? = null,
    @Json(name = "type")
    val type: String? = null
)
