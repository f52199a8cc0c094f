/*
 * Invoice summary read from JSON; the first five properties are required, while status, bill
 * document, payment due date and both URLs may be absent or null.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class InvoiceDto(
        val id: String,
        val billNo: String,
        val billDate: Date,
        val amountDue: Double,
        val currency: String,
        val status: String?,
        val billDocument: BillDocumentDto?,
        val paymentDueDate: Date?,
        val paymentUrl: String?,
        val invoiceDetailUrl: String?
)
