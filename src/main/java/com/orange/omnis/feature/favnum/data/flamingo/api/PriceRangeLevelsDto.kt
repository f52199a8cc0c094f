/*
 * One price tier: quantityOfNumbers and priceAmountPerNumber are required, while level and
 * currency may be null.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceRangeLevelsDto(
    var level: Int?,
    var quantityOfNumbers: Int,
    var priceAmountPerNumber: Float,
    var currency: String?,
)
