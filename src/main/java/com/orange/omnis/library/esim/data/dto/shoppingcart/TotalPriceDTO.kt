/*
 * Wraps an optional tax-included amount that defaults to null.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalPriceDTO(
    val taxIncludedAmount: TaxIncludedAmount? = null,

    )
