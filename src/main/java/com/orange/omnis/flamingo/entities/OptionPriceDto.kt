/*
 * Holds a price with a required currency and amount, plus an optional recurring charge period and
 * fee list.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionPriceDto(
        val recurringChargePeriod: OptionRecurringChargePeriodDto?,
        val currency: String,
        val amount: Double,
        val fees: List<OptionFeeDto>?
)
