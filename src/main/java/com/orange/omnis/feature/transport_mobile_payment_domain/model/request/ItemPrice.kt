package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

@d_2(
    generateAdapter = true
)
public data class ItemPrice(
    @c_2(name = "priceType")
    val priceType: String? = "oneTime",
    @c_2(name = "price")
    val price: Price,
    @c_2(name = "productOfferingPrice")
    val productOffering: ProductOffering?,
    @c_2(name = "type")
    val type: String? = null,
)
