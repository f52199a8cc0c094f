/*
 * Pairs an amount with an item inside a payment; both properties are required when decoding.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentItemDto(
    @Json(name = "totalAmount")
    val totalAmount: TotalAmountDto,
    @Json(name = "item")
    val item: ItemDto
)
