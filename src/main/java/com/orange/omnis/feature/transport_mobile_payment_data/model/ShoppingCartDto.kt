/*
 * Models a shopping cart as JSON, with all six fields required. The property validForDto is read
 * from and written to the JSON key "validFor".
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingCartDto(
    @Json(name = "id") val id: String,
    @Json(name = "channel") val channel: ChannelDto,
    @Json(name = "publicKey") val publicKey: PublicKeyDto,
    @Json(name = "cartItem") val cartItem: List<CartItemDto>,
    @Json(name = "cartTotalPrice") val cartTotalPrice: List<ItemPriceDto>,
    @Json(name = "validFor") val validForDto: ValidForDto
)
