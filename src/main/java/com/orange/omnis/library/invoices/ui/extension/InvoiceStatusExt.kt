/*
 * Maps an invoice status to its localized legend text inside a composition, with UNKNOWN giving
 * null.
 */
package com.orange.omnis.library.invoices.ui.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R

@Composable
private fun getInvoiceStatusTextRes(status: Invoice.Status): String? {
    val statusTextRes = when (status) {
        Invoice.Status.PAID -> R.string.consumption_invoice_graph_legend_status_paid
        Invoice.Status.PARTIALLY_PAID -> R.string.consumption_invoice_graph_legend_status_partially_paid
        Invoice.Status.UNPAID -> R.string.consumption_invoice_graph_legend_status_unpaid
        Invoice.Status.UNKNOWN -> null
    }
    // stringResource can only be called from a composable, hence the annotation on this function.
    return statusTextRes?.let { stringResource(id = it) }
}
