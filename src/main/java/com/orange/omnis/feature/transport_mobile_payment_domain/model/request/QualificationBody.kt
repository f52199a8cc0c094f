/*
 * Request body carrying a channel, a public key and the qualification items, plus a Builder that
 * creates one item per ticket and shortens certain key ids before building the PublicKey.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QualificationBody(
    @Json(name = "channel") val channel: Channel? = Channel(),
    @Json(name = "publicKey") val publicKey: PublicKey,
    @Json(name = "productOfferingQualificationItem")
    val productOfferingQualificationItem: List<Item>
) {

    class Builder(
        private val publicKeyId: String,
        private val productCharacteristic: List<ProductCharacteristic>,
        private val productPrice: List<ItemPrice>,
        private val ticketCount: Int
    ) {

        fun build(): QualificationBody {

            val listItems: ArrayList<Item> = ArrayList()

            // Ids run from 1 to ticketCount as strings, and every item shares the same
            // characteristic and price lists; a ticketCount of 0 or less yields no items.
            for (i in 1..ticketCount) {
                val item = Item(
                    id = i.toString(),
                    productOffering = ProductOffering(),
                    product = Product(
                        productCharacteristic = productCharacteristic,
                        productPrice = productPrice
                    )
                )
                listItems.add(item)
            }

            // Kotlin's assert only checks when JVM assertions are enabled, so an empty list can
            // otherwise reach the body.
            assert(listItems.size > 0)

            // Keys containing "373" and longer than 8 characters keep only their last 8 characters
            var keyId = publicKeyId
            // Example: "37312345678" (11 characters) becomes "12345678"; "3731234" is kept as is.
            if (publicKeyId.contains("373") && publicKeyId.length > 8) {
                keyId = publicKeyId.substring(publicKeyId.length - 8, publicKeyId.length)
            }
            return QualificationBody(
                publicKey = PublicKey(id = keyId),
                productOfferingQualificationItem = listItems
            )
        }
    }
}
