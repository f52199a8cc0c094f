/*
 * Builder turns an Invoice into this request: setInvoice takes the invoice and returns the builder
 * for chaining, and build yields the request.
 */
package com.orange.omnis.library.invoices.domain

/**
 * What the download manager needs to fetch an invoice file: its full URL and the headers to send.
 */
data class InvoiceDownloadRequest(
    val path: String,
    val headers: Map<String, String>
) {

    interface Builder {
        fun setInvoice(invoice: Invoice): Builder
        fun build(): InvoiceDownloadRequest
    }
}
