/*
 * Invoice summary read from JSON: id, amount and date are required text, and the other fields may
 * be null.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceDto(
    val id: String,
    val amount: String,
    val date: String,
    val dateDetail: String?,
    val status: Int?,
    val invoiceDetailUrl: String?,
    val urlType: Int?
)
