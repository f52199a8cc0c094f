/*
 * Holds one cart total price entry; each field defaults to null when its JSON key is absent.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartTotalPriceItem (
    val price: TotalPriceDTO? = null,
    val recurringChargePeriodType: String? = null,
    val priceType: String? = null,
    val type: String? = null,
)
