/*
 * Holds one fee: an optional label and a required numeric amount.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionFeeDto(
        val label: String?,
        val amount: Double
)
