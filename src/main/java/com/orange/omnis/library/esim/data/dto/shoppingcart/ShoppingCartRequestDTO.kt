/*
 * Request body whose only field is an optional list of cart items.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingCartRequestDTO(
    val cartItem: List<CartItemDTO>? = null,
)
