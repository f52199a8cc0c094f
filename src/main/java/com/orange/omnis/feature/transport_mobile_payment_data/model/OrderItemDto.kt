/*
 * Describes one order item read from JSON, with five required non-null fields and a nullable state
 * that the adapter sets to null when absent.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "action")
    val action: String,
    @Json(name = "product")
    val product: ProductDto,
    @Json(name = "productOffering")
    val productOffering: ProductOfferingDto,
    @Json(name = "name")
    val name: String,
    @Json(name = "state")
    val state: String?,
)
