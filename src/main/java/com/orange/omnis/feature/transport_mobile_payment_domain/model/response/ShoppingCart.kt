/*
 * Immutable cart model pairing its items with a list of total prices and a validity window,
 * reusing channel, price and key types from the request package.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.response

import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Channel
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.PublicKey

data class ShoppingCart(
    val id: String,
    val channel: Channel,
    val publicKey: PublicKey,
    val cartItems: List<CartItem>,
    val cartTotalPrice: List<ItemPrice>,
    val validFor: ValidFor
)
