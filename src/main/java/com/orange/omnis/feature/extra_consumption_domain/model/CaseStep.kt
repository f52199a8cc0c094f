/*
 * Groups compile-time string constants, each a dotted name starting with View., visible only
 * inside this module because the object is internal.
 */
package com.orange.omnis.feature.extra_consumption_domain.model

internal object CaseStep {
    const val ADD_OPTIONS = "View.AddOptions"
    const val CONSUMPTION_DETAILS = "View.ConsumptionDetails"
    const val INVOICE_HISTORY = "View.InvoiceHistory"
    const val LAST_INVOICE = "View.LineInvoice"
    const val LINE = "View.Line"
    const val MONTHLY_INVOICE = "View.MonthlyInvoice"
    const val PAYMENT_HISTORY = "View.PaymentHistory"
    const val PAY_ONLINE = "View.PayOnline"
    const val PER_LINE_SECTION = "View.PerLineSection"
}
