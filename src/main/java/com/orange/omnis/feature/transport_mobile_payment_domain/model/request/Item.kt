/*
 * Describes one order line, where action and productOffering fall back to defaults and id and
 * product must be given.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "id")
    val id: String,
    @Json(name = "action")
    val action: String? = "add",
    @Json(name = "productOffering")
    val productOffering: ProductOffering? = ProductOffering(),
    @Json(name = "product")
    val product: Product
)
