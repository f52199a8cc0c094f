/*
 * Holds one price entry of a cart item, with an optional product offering price; every field
 * defaults to null.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemPriceItem(
    val price: TotalPriceDTO? = null,
    val priceType: String? = null,
    val recurringChargePeriodType: String? = null,
    val productOfferingPrice: ProductOfferingPrice? = null,
)
