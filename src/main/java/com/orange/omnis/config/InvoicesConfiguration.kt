/*
 * Holds invoice feature flags; the defaults show invoices without download, and display only the
 * chart.
 */
package com.orange.omnis.config

data class InvoicesConfiguration @JvmOverloads constructor(
    val hideInvoices: Boolean = false,
    val areInvoicesDownloadable: Boolean = false,
    val invoiceDetailJourneyType: InvoiceDetailJourneyType = InvoiceDetailJourneyType.NATIVE,
    val displayNextInvoiceDate: Boolean = false,
    val displayNextInvoiceDateAndDaysLeft: Boolean = false,
    val displayStatus: Boolean = false,
    val displayInvoicesChart: Boolean = true
)
