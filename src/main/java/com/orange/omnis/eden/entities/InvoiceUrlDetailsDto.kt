/*
 * Holds an invoice link and its integer link type, both required.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceUrlDetailsDto(
    val url: String,
    val urlType: Int,
)
