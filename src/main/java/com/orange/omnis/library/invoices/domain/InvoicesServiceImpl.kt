/*
 * Resolves the logged user through UserService and forwards each request to InvoicesRepository
 * with that user's id and main msisdn. Without a logged user, each method completes with an
 * UnauthorizedUser failure and the repository is not called. For invoices and the next invoice
 * date, a cached value goes to onCache first, then the fetch result goes to onComplete.
 */
package com.orange.omnis.library.invoices.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import okhttp3.ResponseBody
import java.util.Date

internal class InvoicesServiceImpl(private val invoicesRepository: InvoicesRepository, private val userService: UserService) : InvoicesService {

    /**
     * A non-empty cached list reaches onCache before the fetch starts; a null or empty cache is
     * skipped, so callers may get only onComplete.
     */
    override fun getInvoices(planId: String, limit: Int?, onCache: (List<Invoice>) -> Unit, onComplete: (Result<List<Invoice>>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            invoicesRepository.getCachedInvoices(user.id, user.mainMsisdn, planId, limit)?.takeIf { it.isNotEmpty() }?.also(onCache)
            // Example: start periods Jan, Mar, Feb come back as Mar, Feb, Jan; if any one is null,
            // the repository order is kept.
            invoicesRepository.getInvoices(user.id, user.mainMsisdn, planId, limit) { result ->
                result.onSuccess { invoices ->
                    // Sort newest first only when every invoice has a start period
                    onComplete(Result.success(if (invoices.all { it.startPeriod != null }) invoices.sortedByDescending { it.startPeriod } else invoices))
                }
                // Failures pass through unchanged; only one of onSuccess or onFailure runs, so
                // onComplete fires once per result.
                result.onFailure { onComplete(result) }
            }
        }, { onComplete(Result.failure(OmnisError.UnauthorizedUser())) })
    }

    override fun getInvoiceDetail(planId: String, invoiceId: String, onComplete: (Result<Invoice>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            invoicesRepository.getInvoiceDetail(user.id, user.mainMsisdn, planId, invoiceId, onComplete)
        }, { onComplete(Result.failure(OmnisError.UnauthorizedUser())) })
    }

    /**
     * Only the invoice's id is passed to the repository.
     */
    override fun downloadInvoice(planId: String, invoice: Invoice, onComplete: (Result<ResponseBody>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            invoicesRepository.downloadInvoice(user.id, user.mainMsisdn, planId, invoice.id, onComplete)
        }, { onComplete(Result.failure(OmnisError.UnauthorizedUser())) })
    }

    /**
     * Unlike getInvoices, any non-null cached date goes to onCache without further checks.
     */
    override fun getNextInvoiceDate(planId: String, onCache: (Date) -> Unit, onComplete: (Result<Date>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            invoicesRepository.getCachedNextInvoiceDate(user.id, user.mainMsisdn, planId)?.also(onCache)
            invoicesRepository.getNextInvoiceDate(user.id, user.mainMsisdn, planId, onComplete)
        }, { onComplete(Result.failure(OmnisError.UnauthorizedUser())) })
    }
}
