/*
 * Holds one price entry of a product offering for Moshi, in which name and
 * recurringChargePeriodType default to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingPriceItemDTO(
    val price: PriceDTO,
    val priceType: String,
    val name: String? = null,
    val id: String,
    val type: String,
    val recurringChargePeriodType: String? = null
)
