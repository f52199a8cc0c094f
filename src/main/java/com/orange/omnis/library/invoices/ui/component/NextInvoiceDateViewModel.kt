/*
 * Loads the next invoice date for a consumption plan through InvoicesService and combines the
 * request state and the date into one DisplayType for NextInvoiceDateLayout. loadNextInvoiceDate
 * writes the date and state LiveData, and daysLeftBeforeNextInvoice is derived from the date.
 * displayType, a mediator fed by the state and the day count, recomputes from both on each change.
 * isNextInvoiceDateLoaded separates a first load, shown as a skeleton, from later reloads.
 */
package com.orange.omnis.library.invoices.ui.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.domain.extension.addDays
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.ui.RequestState
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * ViewModel used by [NextInvoiceDateLayout] composite to have next invoice date data or errors.
 */
class NextInvoiceDateViewModel(private val invoicesService: InvoicesService) : ViewModel() {

    companion object {
        /**
         * Represents the type of content displayed for the [NextInvoiceDateLayout] composite.
         */
        enum class DisplayType {
            SKELETON,
            NEXT_INVOICE_DATE,
            NONE
        }
    }

    /**
     * Only the result callback sets this, and it is never reset. Once any result, success or
     * failure, has arrived, later loads no longer show SKELETON.
     */
    private var isNextInvoiceDateLoaded = false

    private val state = MutableLiveData<RequestState>().apply {
        value = RequestState.NOT_STARTED
    }

    private val _nextInvoiceDate = MutableLiveData<Date?>()
    private val nextInvoiceDate: LiveData<Date?> = _nextInvoiceDate

    private val _invoices = MutableLiveData<List<Invoice>>()
    val invoices: LiveData<List<Invoice>> = _invoices

    private val _lastInvoice = MutableLiveData<Invoice>()
    val lastInvoice: LiveData<Invoice> = _lastInvoice

    /**
     * This is null when the date is null. Date changes reach displayType only through this
     * mapping, because the date itself is not a mediator source.
     */
    private val daysLeftBeforeNextInvoice: LiveData<Int?> = nextInvoiceDate.map { nextBillDate ->
        nextBillDate?.let {
            getDaysLeftCountTo(nextBillDate)
        }
    }

    val displayType = MediatorLiveData<DisplayType>().apply {
        addSource(state) { refreshDisplayType() }
        addSource(daysLeftBeforeNextInvoice) { refreshDisplayType() }
    }

    // Util

    /**
     * Loads next invoice date for given consumption plan using [InvoicesService].
     *
     * @param consumptionPlanId id of the consumption plan for which next consumption invoice date
     * should be loaded
     */
    fun loadNextInvoiceDate(consumptionPlanId: String?) {
        // A call while a request is ON_GOING is dropped. A null id starts nothing and leaves the
        // state unchanged.
        when (state.value) {
            RequestState.ON_GOING -> {
                // nothing to do
            }
            else -> {
                if (consumptionPlanId != null) {
                    state.updateValue(RequestState.ON_GOING)
                    // There are two callbacks. The first only receives a date and marks DONE
                    // without setting isNextInvoiceDateLoaded. The second receives a Result and
                    // sets the flag; on failure it clears the date, so a failed load ends in NONE.
                    invoicesService.getNextInvoiceDate(consumptionPlanId, { date ->
                        _nextInvoiceDate.updateValue(date)
                        state.updateValue(RequestState.DONE)
                    }) { result ->
                        isNextInvoiceDateLoaded = true
                        result.onSuccess { date ->
                            _nextInvoiceDate.updateValue(date)
                            state.updateValue(RequestState.DONE)
                        }
                        result.onFailure {
                            _nextInvoiceDate.updateValue(null)
                            state.updateValue(RequestState.FAILED)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the next invoice date.
     */
    fun getNextInvoiceDate(): LiveData<Date?> {
        return nextInvoiceDate
    }

    /**
     * Returns the number of days left before next invoice date.
     */
    fun getDaysLeftBeforeNextInvoice(): LiveData<Int?> {
        return daysLeftBeforeNextInvoice
    }

    private fun refreshDisplayType() {
        // Examples: a first load that is ON_GOING gives SKELETON. A reload that is ON_GOING after
        // a successful result keeps the old date and gives NEXT_INVOICE_DATE. A reload after a
        // failure has a null date and gives NONE, as do NOT_STARTED and FAILED.
        displayType.updateValue(when {
            state.value == RequestState.ON_GOING && !isNextInvoiceDateLoaded -> DisplayType.SKELETON
            (state.value == RequestState.ON_GOING || state.value == RequestState.DONE) &&
                    nextInvoiceDate.value != null -> DisplayType.NEXT_INVOICE_DATE
            else -> DisplayType.NONE
        })
    }

    private fun getDaysLeftCountTo(nextInvoiceDate: Date): Int {
        val currentDate = Calendar.getInstance().timeInMillis
        // A date in the past counts as 0. For a later date, the gap from now to the date moved by
        // addDays(1) is cut down to whole days by TimeUnit, so a gap of 47 hours gives 1.
        return if (nextInvoiceDate.time >= currentDate) {
            val timeBeforeNextInvoiceDate = nextInvoiceDate.addDays(1).time - currentDate
            TimeUnit.MILLISECONDS.toDays(timeBeforeNextInvoiceDate).toInt()
        } else {
            0
        }
    }
}
