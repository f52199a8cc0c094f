/*
 * Describes the purchase request body, written to JSON under the annotated names, and builds it
 * through the nested Builder from key ids, product data, a ticket count and a cart id. The Builder
 * repeats one product line per ticket, shortens matching key ids, and links the order to the cart
 * through a single related entity, leaving channel at its default.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyTicketBody(
    @Json(name = "channel")
    val channel: Channel? = Channel(),
    @Json(name = "publicKey")
    val publicKey: PublicKey,
    @Json(name = "requestorPublicKey")
    val requestorPublicKey: List<PublicKey>,
    @Json(name = "orderItem")
    val orderItem: List<Item>,
    @Json(name = "relatedEntity")
    val relatedEntity: List<RelatedEntity>
) {
    /**
     * Holds the inputs until build() is called, and build() changes none of them, so repeated
     * calls give equal bodies.
     */
    class Builder(
        private val publicKeyId: String,
        private val requestorPublicKey: String?,
        private val productCharacteristic: List<ProductCharacteristic>,
        private val ticketCount: Int,
        private val productPrice: List<ItemPrice>,
        private val shoppingCartId: String
    ) {
        fun build(): BuyTicketBody {
            val orderItems: MutableList<Item> =
                mutableListOf<Item>().apply {
                    // Ids run from 1 to ticketCount, so a count of 3 gives items "1", "2" and "3"
                    // sharing the same lists, and a count of zero or less leaves orderItem empty.
                    for (i in 1..ticketCount) {
                        add(
                            Item(
                                id = i.toString(),
                                productOffering = ProductOffering(),
                                product = Product(
                                    productCharacteristic = productCharacteristic,
                                    productPrice = productPrice
                                )
                            )
                        )
                    }
                }

            // Keys containing "373" and longer than 8 characters are cut down to their last 8 characters
            val customPublicKeyId =
                if (publicKeyId.contains("373") && publicKeyId.length > 8)
                    // For a 12-character id this keeps indices 4 to 11, the last 8 characters, and
                    // ids of 8 or fewer characters stay whole.
                    publicKeyId.substring(startIndex = publicKeyId.length - 8, endIndex = publicKeyId.length)
                else publicKeyId


            val requestorPublicKeys = mutableListOf<PublicKey>()
            // A null requestor key gives an empty list, not a null entry.
            requestorPublicKey?.also {
                requestorPublicKeys += PublicKey(
                    id = if (it.contains("373") && it.length > 8)
                        it.substring(startIndex = it.length - 8, endIndex = it.length)
                    else it,
                )
            }

            return BuyTicketBody(
                publicKey = PublicKey(customPublicKeyId),
                requestorPublicKey = requestorPublicKeys,
                orderItem = orderItems,
                relatedEntity = mutableListOf(
                    RelatedEntity(
                        referredType = "shoppingCart",
                        id = shoppingCartId
                    )
                )
            )
        }
    }
}
