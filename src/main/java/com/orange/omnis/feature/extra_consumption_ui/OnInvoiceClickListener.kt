/*
 * Callback for a tapped invoice, receiving the msisdn, the invoice and its PerLine.
 */
package com.orange.omnis.feature.extra_consumption_ui

import com.orange.omnis.feature.extra_consumption_domain.model.PerLine
import com.orange.omnis.library.invoices.domain.Invoice

interface OnInvoiceClickListener {
    fun onClick(msisdn: String, invoice: Invoice, line: PerLine)
}
