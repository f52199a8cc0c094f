package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

@d_2(
    generateAdapter = true
)
/**
 * productCharacteristic is required; productPrice defaults to null when it is absent from the
 * JSON.
 */
public data class Product(
    @c_2(name = "productCharacteristic")
    val productCharacteristic: List<ProductCharacteristic>,
    @c_2(name = "productPrice")
    val productPrice: List<ItemPrice>? = null,
)
