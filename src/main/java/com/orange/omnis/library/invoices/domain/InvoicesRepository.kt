/*
 * Data access contract for invoices, keyed by user id, optional main msisdn and plan id. Fetch
 * methods report through a Result callback, while the getCached methods return at once with a
 * nullable value.
 */
package com.orange.omnis.library.invoices.domain

import okhttp3.ResponseBody
import java.util.Date

interface InvoicesRepository {
    fun getInvoices(userId: String, userMainMsisdn: String?, planId: String, limit: Int? = null, onComplete: (Result<List<Invoice>>) -> Unit)
    fun getInvoiceDetail(userId: String, userMainMsisdn: String?, planId: String, invoiceId: String, onComplete: (Result<Invoice>) -> Unit)
    fun downloadInvoice(userId: String, userMainMsisdn: String?, planId: String, invoiceId: String, onComplete: (Result<ResponseBody>) -> Unit)
    fun getNextInvoiceDate(userId: String, userMainMsisdn: String?, planId: String, onComplete: (Result<Date>) -> Unit)

    /**
     * Takes the same keys as the fetches; InvoicesServiceImpl treats a null or empty list as
     * nothing cached.
     */
    fun getCachedInvoices(userId: String, userMainMsisdn: String?, planId: String, limit: Int? = null): List<Invoice>?
    fun getCachedNextInvoiceDate(userId: String, userMainMsisdn: String?, planId: String): Date?
}
