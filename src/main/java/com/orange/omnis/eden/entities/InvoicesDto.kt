/*
 * Holds an optional list of invoices and an optional next bill date.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoicesDto(
    val invoices: List<InvoiceDto>?,
    val nextBillDate: String?,
)
