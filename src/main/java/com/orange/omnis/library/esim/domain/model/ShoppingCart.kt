/*
 * Cart value object whose fields are all nullable, so callers must null-check each.
 */
package com.orange.omnis.library.esim.domain.model

data class ShoppingCart(
    val validFor: ValidFor?,
    val channel: Channel?,
    val id: String?,
    val cartTotalPrice: List<CartTotalPriceItem>?,
    val cartItems: List<CartItem>?
)
