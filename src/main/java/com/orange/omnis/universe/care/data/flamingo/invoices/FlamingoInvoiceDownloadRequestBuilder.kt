/*
 * Builds the request for downloading one invoice: setInvoice stores the invoice, then build turns
 * its URL into a path and adds headers. API URLs get the base URL, query parameters, tokens and
 * language; FILE URLs pass through.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices

import android.net.Uri
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.httpclient.AuthenticationInterceptors
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoiceDownloadRequest
import com.orange.omnis.library.invoices.domain.Url
import timber.log.Timber
import java.util.Locale

internal class FlamingoInvoiceDownloadRequestBuilder(
    private val baseUrl: String,
    private val queryParameters: Map<String, String>,
    private val headers: Map<String, String>,
    private val authenticationInterceptors: AuthenticationInterceptors,
    private val userService: UserService
) : InvoiceDownloadRequest.Builder {
    private var invoice: Invoice? = null

    override fun setInvoice(invoice: Invoice): FlamingoInvoiceDownloadRequestBuilder {
        this.invoice = invoice
        return this
    }

    override fun build(): InvoiceDownloadRequest {
        // Calling build before setInvoice throws IllegalStateException.
        val invoice = this.invoice ?: throw IllegalStateException()
        // A null invoice URL, or any other type, reaches the else branch and throws.
        val path = when (invoice.invoiceUrl?.type) {
            Url.Type.API -> {
                val url = baseUrl.removeSuffix("/") + "/" + invoice.invoiceUrl?.path
                // Uses the device locale when no preferred language is set, so French becomes
                // "FR".
                val languageParam = (userService.preferredLanguage.value ?: Locale.getDefault())
                    .language
                    .uppercase(Locale.ROOT)

                // Entry sets are joined as sets, so a token with the same key as a query parameter is kept as well
                "$url?${(queryParameters.entries + invoice.invoiceUrlTokensMap.entries).joinToString("&") { "${it.key}=${it.value}" }}&language=$languageParam"
            }
            Url.Type.FILE -> invoice.invoiceUrl!!.path
            else -> throw UnsupportedOperationException()
        }.also {
            Timber.d("Invoice download path = $it")
        }
        val host = Uri.parse(baseUrl).host
        // Authentication headers come from the interceptor for the base URL host, or none if no
        // host matches.
        val authenticationHeaders = authenticationInterceptors[host]?.headers ?: emptyMap()
        // The configured headers are added last, so they replace authentication headers with the
        // same key.
        return InvoiceDownloadRequest(
            path = path,
            headers = authenticationHeaders + headers
        )
    }
}
