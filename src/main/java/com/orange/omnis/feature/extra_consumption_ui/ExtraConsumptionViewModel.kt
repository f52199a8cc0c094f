/*
 * Loads extra-consumption data for the user's lines and publishes it to the UI as LiveData.
 * getECLineInfo fetches the main data, attaches an invoice through getInvoice, and emits mainData
 * only after that invoice request finishes. perLine is derived from mainData. getPerLineData loads
 * one line's details only when expanded, skipping any consumption or invoice part already present.
 * PerLine and MainData objects are changed in place, and the same instance is emitted again.
 */
package com.orange.omnis.feature.extra_consumption_ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.extra_consumption_domain.ExtraConsumptionService
import com.orange.omnis.feature.extra_consumption_domain.model.MainData
import com.orange.omnis.feature.extra_consumption_domain.model.PerLine
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesService

class ExtraConsumptionViewModel(
    private val service: ExtraConsumptionService,
    private val invoicesService: InvoicesService,
) : ViewModel() {
    private val _mainDashboardType = MutableLiveData<Plan.Type>()
    val mainDashboardType: LiveData<Plan.Type> = _mainDashboardType

    private val _mainData = MutableLiveData<MainData>()
    val mainData: LiveData<MainData> = _mainData

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    /**
     * Recomputed on every mainData emission, so per-line state follows the latest main data
     * object.
     */
    val perLine: LiveData<List<PerLine>> = mainData.map { it.lines }

    private val _listPosition = MutableLiveData<Int>()
    val listPosition: LiveData<Int> = _listPosition

    private val _expendedLine = MutableLiveData<PerLine>()
    val expendedLine: LiveData<PerLine> = _expendedLine

    /**
     * Both branches update the dashboard type before mainData, so observers of mainDashboardType
     * see the selected line's type first.
     */
    private fun getInvoice(data: MainData) {
        invoicesService.getInvoices(data.selectedLine.msisdn, null, {}) {
            it.onSuccess { value ->
                if (value.isNotEmpty()) data.invoice = getLastInvoice(value)
                // The first entry of lines mirrors data.invoice; if the list was empty,
                // data.invoice keeps whatever value it already had.
                data.lines[0].invoice = data.invoice
                updateDashboardType(data)
                _mainData.updateValue(data)
            }.onFailure { throwable ->
                data.invoiceError = "Invoice error: ${throwable.message}"
                updateDashboardType(data)
                _mainData.updateValue(data)
            }
        }
    }

    private fun getInvoicePerLine(
        perLine: PerLine, position: Int
    ) {
        // The expanded line is emitted on success and on failure, so the UI can always open it and
        // show invoiceError instead.
        invoicesService.getInvoices(perLine.line.msisdn, null, {}) {
            it.onSuccess { value ->
                if (value.isNotEmpty()) perLine.invoice = getLastInvoice(value)
                perLine.invoiceError = ""
                perLine.isExpend = true
                _listPosition.updateValue(position)
                _expendedLine.updateValue(perLine)
            }.onFailure { throwable ->
                perLine.invoiceError = "Invoice error: ${throwable.message}"
                perLine.isExpend = true
                _listPosition.updateValue(position)
                _expendedLine.updateValue(perLine)
            }
        }
    }

    // Prefers the first invoice that has a URL, otherwise falls back to the first one
    internal fun getLastInvoice(value: List<Invoice>): Invoice {
        // first() throws on an empty list, so both callers check isNotEmpty first; for [a without
        // URL, b with URL] this returns b.
        return value.firstOrNull { invoice -> invoice.invoiceUrl != null } ?: value.first()
    }

    internal fun updateDashboardType(data: MainData) {
        // The type is emitted only when it changes, so reloading a line with the same type does
        // not re-notify observers.
        if (_mainDashboardType.value != data.selectedLine.dashboardType) {
            _mainDashboardType.updateValue(data.selectedLine.dashboardType)
        }
    }

    fun getECLineInfo(language: String) {
        service.getECLineInformationMain(language) { result ->
            result.onSuccess { value ->
                getInvoice(value)
            }
            // A failure emits only error, and mainData is left unchanged.
            result.exceptionOrNull()?.let {
                _error.updateValue(result.omnisErrorOrNull())
            }
        }
    }

    fun getPerLineData(language: String, perLine: PerLine, position: Int) {
        // A null consumptionPlan means the consumption details have not loaded yet; after a
        // failure it stays null, so the next expansion retries.
        if (perLine.consumptionPlan == null) {
            service.getECLineInformationPerLine(
                language, perLine.line.msisdn, perLine.line.type
            ) { result ->

                result.onSuccess { value ->
                    perLine.line.dashboardType = value.line.dashboardType
                    perLine.item = value.item
                    perLine.customUserId = value.customUserId
                    perLine.consumptionPlan = value.consumptionPlan
                    perLine.icon = value.icon
                    perLine.isExpend = true
                    perLine.consumptionError = ""

                    // The invoice request is chained after consumption, so expendedLine is emitted
                    // once, with both parts filled.
                    if (perLine.invoice == null) {
                        getInvoicePerLine(perLine, position)
                    } else {
                        _listPosition.updateValue(position)
                        _expendedLine.updateValue(perLine)
                    }
                }

                // The consumption error is recorded, but the line still expands and still tries to
                // fetch its invoice.
                result.exceptionOrNull()?.let {
                    perLine.consumptionError = "Consumption error: ${result.exceptionOrNull()?.message}"
                    perLine.isExpend = true

                    if (perLine.invoice == null) {
                        getInvoicePerLine(perLine, position)
                    } else {
                        _listPosition.updateValue(position)
                        _expendedLine.updateValue(perLine)
                    }
                }
            }
        } else if (perLine.invoice == null) {
            getInvoicePerLine(perLine, position)
        } else {
            perLine.isExpend = true
            _listPosition.updateValue(position)
            _expendedLine.updateValue(perLine)
        }
    }
}
