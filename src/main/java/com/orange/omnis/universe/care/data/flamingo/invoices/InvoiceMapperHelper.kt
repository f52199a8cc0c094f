/*
 * Converts fields of Flamingo invoice DTOs into domain values: amounts paired with a currency
 * unit, typed document and payment URLs, a token map and an invoice status. The class holds no
 * state, and each method is independent of the others.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.flamingo.entities.InvoiceDetailDto
import com.orange.omnis.flamingo.entities.InvoiceDto
import com.orange.omnis.flamingo.entities.UrlTokenDto
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.Url
import com.orange.omnis.library.invoices.domain.Url.Type

class InvoiceMapperHelper {

    fun mapAmountDue(invoiceDto: InvoiceDto): Quantity =
        Quantity(invoiceDto.amountDue, DomainUnit.fromValue(invoiceDto.currency))

    fun mapDetailItemPrice(invoiceDetailDto: InvoiceDetailDto): Quantity =
        Quantity(invoiceDetailDto.taxIncludedAmount, DomainUnit.fromValue(invoiceDetailDto.currency))

    fun mapInvoiceUrl(invoiceDto: InvoiceDto): Url? {
        // Matching is exact. A missing `billDocument`, a null type or any other string all map to
        // `UNKNOWN`.
        val type = when (invoiceDto.billDocument?.urlType) {
            "api" -> Type.API
            "file" -> Type.FILE
            "webLink" -> Type.WEB_VIEW
            else -> Type.UNKNOWN
        }
        // For the API type, the DTO's own url is ignored and a relative path is built instead: id
        // 42 gives "invoice/42/file".
        val url = if (type == Type.API) {
            "$INVOICE_URL/${invoiceDto.id}/$INVOICE_FILE"
        } else {
            invoiceDto.billDocument?.url
        }
        // A null url, such as from a non-API document with no `billDocument`, yields no `Url` at
        // all.
        return url?.run { Url(this, type) }
    }

    fun mapInvoiceUrlTokens(urlTokens: List<UrlTokenDto>?): Map<String, String> {
        // If two tokens share a name, `associate` keeps the last one's value.
        return urlTokens?.associate { it.name to it.value } ?: mapOf()
    }

    fun mapPaymentUrl(paymentUrl: String?): Url? {
        // Blank strings such as "  " are treated as absent, the same as null.
        return if (!paymentUrl.isNullOrBlank()) Url(paymentUrl, Type.WEB_VIEW) else null
    }

    /**
     * Matching is case-sensitive, so "Paid" or "not_paid" map to `UNKNOWN`.
     */
    fun mapStatus(status: String?) = when (status) {
        "paid" -> Invoice.Status.PAID
        "notPaid" -> Invoice.Status.UNPAID
        "partiallyPaid" -> Invoice.Status.PARTIALLY_PAID
        else -> Invoice.Status.UNKNOWN
    }

    companion object {
        private const val INVOICE_URL = "invoice"

        private const val INVOICE_FILE = "file"
    }
}
