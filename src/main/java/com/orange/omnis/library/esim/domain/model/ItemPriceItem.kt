/*
 * Holds one price entry; all fields are nullable, and the recurring period defaults to null.
 */
package com.orange.omnis.library.esim.domain.model

data class ItemPriceItem(val price: Price?, val priceType: String?, val productOfferingPrice: ProductOfferingPrice?, val recurringChargePeriodType: String? = null)
