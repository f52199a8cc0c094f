/*
 * Models one cart entry for Moshi. The id, action, status, product and productOffering fields are
 * non-null, while statusReason and itemPrice are nullable lists that may hold null.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemDto(
    @Json(name = "id") val id: String,
    @Json(name = "action") val action: String,
    @Json(name = "status") val status: String,
    @Json(name = "statusReason") val statusReason: List<UnavailableReasonDto>?,
    @Json(name = "itemPrice") val itemPrice: List<ItemPriceDto>?,
    @Json(name = "product") val product: ProductDto,
    @Json(name = "productOffering") val productOffering: ProductOfferingDto
)
