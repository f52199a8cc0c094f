/*
 * Serves invoices for a plan by reading Flamingo invoice reports and converting their DTOs to
 * domain `Invoice` objects through a MapStruct-generated mapper. The `getCached*` methods read the
 * repository's cached report synchronously. The other methods make a request and report the
 * outcome through an `onComplete` callback. Invoice details are enriched by `CareDataMerger` in a
 * coroutine on `scope` and delivered on the Main dispatcher. Invoice lists are written through
 * `updateConsumptionPlanInvoices` before the callback fires. Requests that take a language send
 * the upper-cased code of the user's preferred locale, or of the device default when none is set.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesRepository
import com.orange.omnis.universe.care.data.invoices.BaseInvoicesRepository
import com.orange.omnis.universe.care.database.CareDataMerger
import com.orange.omnis.universe.care.database.ConsumptionPlanDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers
import java.util.Date
import java.util.Locale

internal class FlamingoInvoicesRepository(
    private val flamingoRepository: FlamingoRepository,
    consumptionPlanDao: ConsumptionPlanDao,
    private val careDataMerger: CareDataMerger,
    private val userService: UserService
) : BaseInvoicesRepository(consumptionPlanDao), InvoicesRepository {

    /**
     * `Mappers.getMapper` loads at runtime the MapStruct implementation generated for
     * `FlamingoInvoiceMapper`.
     */
    private val invoiceMapper: FlamingoInvoiceMapper = Mappers.getMapper(FlamingoInvoiceMapper::class.java)

    override fun downloadInvoice(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        invoiceId: String,
        onComplete: (Result<okhttp3.ResponseBody>) -> Unit
    ) {
        // The file is fetched by plan, language and invoice id only, and `onComplete` is handed
        // straight to the repository, so its result arrives on whatever thread the repository
        // calls back on.
        flamingoRepository
            .getInvoiceFile(planId, language, invoiceId, onComplete)
    }

    override fun getCachedInvoices(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        limit: Int?
    ): List<Invoice> {
        val invoicesReportDto = flamingoRepository.getCachedInvoicesReport(planId)
        // A missing cached report yields an empty list rather than null.
        val invoices = invoicesReportDto?.run { invoiceMapper.mapFromDto(invoices) }.orEmpty()
        // A null limit returns every invoice, and `take` clamps to the list size: a limit of 5
        // over 3 invoices gives 3, and a limit of 0 gives none.
        return limit?.let { invoices.take(it) } ?: invoices
    }

    override fun getCachedNextInvoiceDate(
        userId: String,
        userMainMsisdn: String?,
        planId: String
    ): Date? =
        flamingoRepository.getCachedInvoicesReport(planId)
            ?.nextBillDate

    override fun getInvoiceDetail(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        invoiceId: String,
        onComplete: (Result<Invoice>) -> Unit
    ) {
        flamingoRepository
            .getInvoiceDetails(planId, language, invoiceId) { result ->
                result.onSuccess {
                    // The detail response supplies only the line items, so the id is taken from
                    // the requested `invoiceId`.
                    val invoice = Invoice(
                        id = invoiceId,
                        items = invoiceMapper.mapInvoiceItemsFromDto(it)
                    )
                    // `mapCatching` turns an exception from `getEnrichedInvoice` into a failure
                    // `Result` instead of letting it escape the coroutine, and the nested launch
                    // moves delivery to the Main dispatcher.
                    scope.launch {
                        val enrichedInvoicesResult =
                            result.mapCatching { careDataMerger.getEnrichedInvoice(userId, planId, invoice) }
                        launch(Dispatchers.Main) {
                            onComplete(enrichedInvoicesResult)
                        }
                    }
                }.onFailure {
                    onComplete(Result.failure(it))
                }
            }
    }

    override fun getInvoices(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        limit: Int?,
        onComplete: (Result<List<Invoice>>) -> Unit
    ) {
        flamingoRepository
            .getInvoicesReport(planId) {
                it.onSuccess { report ->
                    val invoices =
                        invoiceMapper.mapFromDto(report.invoices).let { invoices ->
                            limit?.let { invoices.take(it) } ?: invoices
                        }
                    // Callers are told of success only from the update's completion lambda, after
                    // the consumption plan has been given the same possibly limited list.
                    updateConsumptionPlanInvoices(userId, planId, invoices) { onComplete(Result.success(invoices)) }
                }.onFailure {
                    onComplete(Result.failure(it))
                }
            }
    }

    override fun getNextInvoiceDate(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        onComplete: (Result<Date>) -> Unit
    ) {
        // This prefers `nextBillDate` and falls back to `currentBillingPeriodEndDate`. If both are
        // null, the thrown `ResourceNotFound` is caught by `mapCatching` and delivered as a
        // failure.
        flamingoRepository.getInvoicesReport(planId) { result ->
            onComplete(result.mapCatching { it.nextBillDate ?: it.currentBillingPeriodEndDate ?: throw OmnisError.ResourceNotFound() })
        }
    }

    /**
     * For example, a French locale gives "FR".
     */
    private val language: String
        get() = preferredLocale.language.uppercase()

    private val preferredLocale: Locale
        get() = userService.preferredLanguage.value ?: Locale.getDefault()
}
