/*
 * Describes one cart total as a price plus nullable period, price type and type labels.
 */
package com.orange.omnis.library.esim.domain.model

data class CartTotalPriceItem(
    val price: Price?,
    val recurringChargePeriodType: String?,
    val priceType: String?,
    val type: String?
)
