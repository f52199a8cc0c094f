/*
 * Price entry with a priceType defaulting to "oneTime", a required Price, an optional offering
 * read from the JSON key productOfferingPrice, and an optional type.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class ItemPrice(
    @Json(name = "priceType")
    val priceType: String? = "oneTime",
    @Json(name = "price")
    val price: Price,
    @Json(name = "productOfferingPrice")
    val productOffering: ProductOffering?,
    @Json(name = "type")
    val type: String? = null,
)
