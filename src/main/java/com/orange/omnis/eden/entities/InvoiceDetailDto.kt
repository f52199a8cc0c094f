/*
 * Holds an invoice's subsections plus optional invoice and payment links, read from JSON by Moshi.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceDetailDto(
    val invoiceSubsections: List<InvoiceSubsectionDto>,
    val invoiceUrl: InvoiceUrlDetailsDto?,
    val paymentUrl: InvoiceUrlDetailsDto?,
)
