/*
 * Holds the state of an invoice detail screen. init seeds a consumption plan and an invoice once,
 * and the derived LiveData (formatted number, configuration, custom name, total, payment and
 * download flags) recompute whenever either changes. getInvoiceDetail refreshes the invoice using
 * both seeded values. The two download methods set the state to downloading, then to downloaded or
 * download error from asynchronous callbacks.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.Quantity
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.ui.utilities.getCustomName
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import java.util.Locale

class InvoiceDetailViewModel(
    private val invoicesService: InvoicesService,
    private val userService: UserService,
    val omnisConfiguration: OmnisConfiguration,
    private val invoiceDownloadManager: InvoiceDownloadManager,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : ViewModel() {

    enum class State {
        INVOICE_LOADING,
        INVOICE_LOADED,
        INVOICE_DOWNLOADING,
        INVOICE_DOWNLOADED,
        INVOICE_DOWNLOAD_ERROR
    }

    /**
     * Starts as loading so the screen shows progress until the callback in getInvoiceDetail sets
     * it to loaded.
     */
    private val _state = MutableLiveData<State>().apply { value = State.INVOICE_LOADING }
    val state: LiveData<State> = _state

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan>()
    val consumptionPlan: LiveData<ConsumptionPlan> = _consumptionPlan

    val msisdn: LiveData<String?> = consumptionPlan.map { phoneNumberFormatter.format(it?.msisdn) }

    /**
     * Holds the talkBackMsisdn form of the number only when the formatter has formatting disabled;
     * otherwise it is null.
     */
    val tallbackMsisdn = msisdn.map {
        if (!phoneNumberFormatter.isFormattingEnabled) {
            it?.talkBackMsisdn()
        } else {
            null
        }
    }

    /**
     * Null until a plan is set; otherwise the invoices section of the features configuration for
     * the plan's type.
     */
    val invoicesConfiguration: LiveData<InvoicesConfiguration?> = consumptionPlan.map { consumptionPlan ->
        consumptionPlan?.let {
            omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type).invoicesConfiguration
        }
    }

    private val _invoice = MutableLiveData<Invoice>()
    val invoice: LiveData<Invoice> = _invoice

    val invoiceCustomName = invoice.map { it.getCustomName(getPreferredLocale()) }

    // The total is only computed when all items share the same unit
    val totalAmount = invoice.map { it.items.map { item -> item.price.unit }.distinct().takeIf { units -> units.size == 1 }?.firstOrNull()?.let { unit -> Quantity(it.items.fold(
        0.0
    ) { t, cost -> t + cost.price.value }, unit) } }

    /**
     * True only for unpaid and partially paid statuses.
     */
    val shouldInvoiceBePaid = invoice.map {
        listOf(
            Invoice.Status.UNPAID,
            Invoice.Status.PARTIALLY_PAID
        ).contains(it.status)
    }

    val isInvoiceDownloadable = invoice.map { it.invoiceUrl != null }

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    /**
     * Needs the plan seeded by init: without a plan id, the state goes straight to download error.
     * After the service call succeeds, the body is written to disk as a PDF, and the result of
     * that write decides the final state.
     */
    fun downloadInvoiceFromBackend(context: Context, invoice: Invoice) {

        _state.updateValue(State.INVOICE_DOWNLOADING)
        this.consumptionPlan.value?.id?.let {

            invoicesService.downloadInvoice(planId = it, invoice = invoice) {
                if (it.isSuccess) {
                    invoiceDownloadManager.writeResponseBodyToDiskAsPdf(
                        it.getOrThrow(),
                        context,
                        invoice
                    ) { result ->
                        if (result.isSuccess) {
                            _state.updateValue(State.INVOICE_DOWNLOADED)
                        }

                        if (result.exceptionOrNull() != null) {
                            _state.updateValue(State.INVOICE_DOWNLOAD_ERROR)
                        }
                    }
                }

                // A failed service call ends in download error, while a successful one leaves the
                // final state to the disk-write callback.
                if (it.exceptionOrNull() != null) {
                    _state.updateValue(State.INVOICE_DOWNLOAD_ERROR)
                }
            }
        } ?: run {
            _state.updateValue(State.INVOICE_DOWNLOAD_ERROR)
        }
    }

    /**
     * Hands the whole transfer to the download manager, and its result alone decides between
     * downloaded and download error.
     */
    fun downloadInvoiceFromUrl(context: Context, invoice: Invoice) {
        _state.updateValue(State.INVOICE_DOWNLOADING)
        return invoiceDownloadManager.downloadInvoiceFromUrl(context, invoice) { result ->
            if (result.isSuccess) {
                _state.updateValue(State.INVOICE_DOWNLOADED)
            }

            if (result.exceptionOrNull() != null) {
                _state.updateValue(State.INVOICE_DOWNLOAD_ERROR)
            }
        }
    }

    /**
     * Falls back to the device default locale when the user has no preferred language.
     */
    private fun getPreferredLocale(): Locale {
        return userService.preferredLanguage.value ?: Locale.getDefault()
    }

    /**
     * Does nothing unless init supplied both a plan and an invoice. The state becomes loaded even
     * when the call fails. The invoice is replaced only on success, and error is updated on every
     * response from omnisErrorOrNull.
     */
    fun getInvoiceDetail() {
        consumptionPlan.value?.let { consumptionPlan ->
            invoice.value?.let { invoice ->
                invoicesService.getInvoiceDetail(
                    planId = consumptionPlan.id,
                    invoiceId = invoice.id
                ) {
                    _state.updateValue(State.INVOICE_LOADED)
                    if (it.isSuccess) _invoice.updateValue(it.getOrThrow())
                    _error.updateValue(it.omnisErrorOrNull())
                }
            }
        }
    }

    fun init(
        consumptionPlan: ConsumptionPlan?,
        invoice: Invoice?
    ) {
        // Seeds values only while both are still empty, so a later call, for example after the
        // screen is recreated while this model survives, keeps the first values. Only a call that
        // passes null for both leaves the next call free to seed.
        if (_consumptionPlan.value == null && _invoice.value == null) {
            _consumptionPlan.updateValue(consumptionPlan)
            _invoice.updateValue(invoice)
        }
    }

}
