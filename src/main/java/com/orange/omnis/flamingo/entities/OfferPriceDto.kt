/*
 * Offer price as a Double amount, plus currency and recurring charge period text.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@Suppress("PropertyName")
@JsonClass(generateAdapter = true)
data class OfferPriceDto(
    val price: Double,
    val currency: String,
    val recurringChargePeriod: String
)
