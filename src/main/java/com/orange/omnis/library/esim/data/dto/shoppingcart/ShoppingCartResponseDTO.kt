/*
 * Parsed shopping cart response; each of its five fields is nullable and defaults to null when
 * missing.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingCartResponseDTO(
    val validFor: ValidFor? = null,
    val channel: Channel? = null,
    val id: String? = null,
    val cartTotalPrice: List<CartTotalPriceItem?>? = null,
    val cartItem: List<CartItemDTO>? = null,
)
