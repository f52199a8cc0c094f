/*
 * Pairs an optional unit string with an optional numeric value, both null by default.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxIncludedAmount(

    val unit: String? = null,
    val value: Double? = null,

    )
