/*
 * Price whose amount defaults to 0.0 when omitted; unit is required.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceDTO(
    val amount: Double = 0.0,
    val unit: String,
)
