/*
 * Product data holding a required list of characteristics and an optional list of ItemPrice
 * entries, which is null when not given.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class Product(
    @Json(name = "productCharacteristic")
    val productCharacteristic: List<ProductCharacteristic>,
    @Json(name = "productPrice")
    val productPrice: List<ItemPrice>? = null,
)
