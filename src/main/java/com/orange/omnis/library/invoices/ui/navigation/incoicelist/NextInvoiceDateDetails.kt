/*
 * Pairs an optional next invoice date string with a flag for showing it.
 */
package com.orange.omnis.library.invoices.ui.navigation.incoicelist

data class NextInvoiceDateDetails(
    val nextInvoiceDate: String? = null,
    val showNextInvoiceDate: Boolean = false
)
