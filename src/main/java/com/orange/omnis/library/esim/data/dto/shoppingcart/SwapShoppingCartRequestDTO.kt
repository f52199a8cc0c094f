/*
 * Swap request body: cartId, channel and public key are required, and the cart item list defaults
 * to null.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.orange.omnis.library.esim.data.dto.PublicKeyItemDTO
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwapShoppingCartRequestDTO(
    val cartId: String,
    val channel: Channel,
    val publicKeyItemDTO: PublicKeyItemDTO,
    val cartItem: List<SwapCartItemDTO>? = null
)
