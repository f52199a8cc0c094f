/*
 * Immutable price record; callers must pass id and name, which may be null, and every other field
 * defaults to null.
 */
package com.orange.omnis.library.esim.domain.model

import com.orange.omnis.domain.Quantity

data class ProductOfferingPrice(
        val id: String?,
        val quantity: Quantity? = null,
        val type: String? = null,
        val recurringChargePeriodType: String? = null,
        val name: String?,
        val priceType: String? = null
)
