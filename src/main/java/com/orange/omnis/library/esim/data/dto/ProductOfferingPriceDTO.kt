/*
 * Price entry of a product offering, shaped like its JSON; every field may be absent and defaults
 * to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingPriceDTO(
    val id: String? = null,
    val type: String? = null,
    val priceType: String? = null,
    val name: String? = null,
    val recurringChargePeriodType: String? = null,
    val price: PriceDTO? = null
)
