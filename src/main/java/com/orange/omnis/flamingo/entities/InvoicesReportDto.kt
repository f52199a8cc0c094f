/*
 * List of invoices, with the next bill date and the current billing period end date, both
 * optional.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class InvoicesReportDto(
        val invoices: List<InvoiceDto>,
        val nextBillDate: Date?,
        val currentBillingPeriodEndDate: Date?
)
