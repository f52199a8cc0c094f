/*
 * Invoice operations for the logged user: callers pass only plan and invoice identifiers, and
 * results arrive through callbacks.
 */
package com.orange.omnis.library.invoices.domain

import okhttp3.ResponseBody
import java.util.Date

interface InvoicesService {
    /**
     * onCache can fire with stored data before onComplete delivers the fetched result.
     */
    fun getInvoices(planId: String, limit: Int? = null, onCache: (List<Invoice>) -> Unit, onComplete: (Result<List<Invoice>>) -> Unit)
    fun getInvoiceDetail(planId: String, invoiceId: String, onComplete: (Result<Invoice>) -> Unit)
    fun downloadInvoice(planId: String, invoice: Invoice, onComplete: (Result<ResponseBody>) -> Unit)
    fun getNextInvoiceDate(planId: String, onCache: (Date) -> Unit, onComplete: (Result<Date>) -> Unit)
}
