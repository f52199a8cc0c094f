/*
 * Builds the request body for a shopping cart. Its Builder makes one cart item per ticket, and
 * every item shares the same characteristic and price lists. It then pairs the items with a public
 * key id that may be shortened. The channel is not set by the builder and keeps its default
 * Channel().
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingCartBody(
    @Json(name = "channel") val channel: Channel? = Channel(),
    @Json(name = "publicKey") val publicKey: PublicKey,
    @Json(name = "cartItem") val cartItem: List<Item>
) {
    class Builder(
        private val publicKeyId: String,
        private val productCharacteristic: List<ProductCharacteristic>,
        private val productPrice: List<ItemPrice>,
        private val ticketCount: Int
    ) {

        fun build(): ShoppingCartBody {

            // Item ids count up from 1, so ticketCount 3 gives ids "1", "2" and "3". A ticketCount
            // of zero or less gives an empty range and an empty cart.
            val listItems: MutableList<Item> = mutableListOf()

            (1..ticketCount).forEach { i ->
                listItems.add(
                    Item(
                        id = "$i",
                        productOffering = ProductOffering(),
                        product = Product(
                            productCharacteristic = productCharacteristic,
                            productPrice = productPrice
                        )
                    )
                )
            }

            // A key containing "373" and longer than 8 chars is cut down to its last 8 chars
            val pk =
                if (publicKeyId.contains("373") && publicKeyId.length > 8) publicKeyId.substring(
                    publicKeyId.length - 8,
                    publicKeyId.length
                )
                else publicKeyId

            // No channel is passed here, so the default Channel() is used.
            return ShoppingCartBody(
                publicKey = PublicKey(id = pk),
                cartItem = listItems
            )
        }
    }
}
