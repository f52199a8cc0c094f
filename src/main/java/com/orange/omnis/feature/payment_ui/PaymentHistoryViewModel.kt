/*
 * Loads the payment history for the last year and exposes it, its chart data and any error as
 * LiveData. getHistory picks the route from the logged user's main plan type. Account-based plans
 * first fetch an account id, which is kept, and then request the history for it; other plans, or
 * no logged user, request it without an id. refreshPaymentHistory reuses the kept id when there is
 * one and otherwise goes through getHistory again. Every failure passes through onNetworkResult,
 * and only the account-based success path logs a success event.
 */
package com.orange.omnis.feature.payment_ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.payment_domain.PaymentHistoryService
import com.orange.omnis.feature.payment_domain.model.PaymentHistory
import com.orange.omnis.feature.payment_ui.analytic.PHActionName
import com.orange.omnis.feature.payment_ui.analytic.PHAnalyticErrorTag
import com.orange.omnis.feature.payment_ui.analytic.PHAnalyticTag
import com.orange.omnis.feature.payment_ui.utils.AppLanguage
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.extension.systemLocale
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PaymentHistoryViewModel(
    private val paymentHistoryService: PaymentHistoryService,
    private val userService: UserService,
    private val application: Application,
    private val analyticsLogger: AnalyticsLogger?
) : AndroidViewModel(application) {

    private val locale = application.resources.configuration.systemLocale

    private val _error = MutableLiveData<OmnisError>()
    val error = _error as LiveData<OmnisError>

    private val _paymentHistory = MutableLiveData<PaymentHistory>()
    val paymentHistory = _paymentHistory as LiveData<PaymentHistory>

    /**
     * Holds the last fetched account id; only refreshPaymentHistory reads it, to skip a second
     * account lookup.
     */
    private val _accountId = MutableLiveData<String>()

    /**
     * Recomputed each time paymentHistory gets a new value, keeping only its chart data details.
     */
    val chartValue = paymentHistory.map { paymentHistory ->
        paymentHistory.details.chartDataDetails
    }

    private fun receivePaymentHistory(language: String, billingDay: Date?) {
        val calendar = Calendar.getInstance()
        // The lower bound of the history window is one year before now, formatted with Latin
        // digits.
        calendar.add(Calendar.YEAR, -1)
        paymentHistoryService.getPaymentHistory(
          SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(calendar.time),
          language,
          billingDay
        ) { networkResult ->

            if (networkResult.isSuccess) {
                val paymentHistory = networkResult.getOrNull()
                _paymentHistory.updateValue(paymentHistory!!)
            }

            if (networkResult.isFailure) {
                onNetworkResult(networkResult.omnisErrorOrNull())
            }
        }
    }

    private fun receivePaymentHistory(accountId: String, language: String, billingDay: Date?) {
        val calendar = Calendar.getInstance()
        // Same one-year lower bound as the overload without an account id, here sent together with
        // the account id.
        calendar.add(Calendar.YEAR, -1)
        paymentHistoryService.getPaymentHistory(
          SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(calendar.time),
          accountId,
          language,
          billingDay
        ) { networkResult ->

            if (networkResult.isSuccess) {
                // A success event is logged only on this account-based path; the other overload
                // stores the history without logging.
                analyticsLogger?.logEvent(PHAnalyticTag(PHActionName.PAYMENT_HISTORY_SUCCESS))
                val paymentHistory = networkResult.getOrNull()
                _paymentHistory.updateValue(paymentHistory!!)
            }

            if (networkResult.isFailure) {
                onNetworkResult(networkResult.omnisErrorOrNull())
            }
        }
    }

    private fun getAccountId(language: String, billingDay: Date? = null) {
        paymentHistoryService.getAccountId(language) { networkResult ->
            if (networkResult.isSuccess) {
                val accountId = networkResult.getOrNull() as String
                _accountId.updateValue(accountId)
                // The history request is chained inside this callback, so it starts only once the
                // account id is known and stored.
                receivePaymentHistory(accountId, language, billingDay)
            }

            if (networkResult.isFailure) {
                onNetworkResult(networkResult.omnisErrorOrNull())
            }
        }
    }

    /**
     * A failure whose error converts to null is dropped: nothing is logged and error keeps its
     * previous value.
     */
    private fun onNetworkResult(error: OmnisError?) {
        if (error != null) {
            analyticsLogger?.logError(PHAnalyticErrorTag(PHActionName.PAYMENT_HISTORY_ERROR,error.message))
            _error.updateValue(error)
        }
    }

    fun getHistory(billingDay: Date? = null) {
        val language = AppLanguage.getLanguage(application.resources)

        // Read once at call time; a user not yet loaded falls through to the route without an
        // account id.
        val loggedUser = userService.loggedUser.value

        loggedUser?.let {
            // These plan types load the history through the user's account id
            when (it.mainPlanType) {
                Plan.Type.POSTPAID, Plan.Type.B2B, Plan.Type.B2C, Plan.Type.INTERNET_ACUM, Plan.Type.INTERNET_ACUMCC -> getAccountId(
                    language,
                    billingDay
                )
                else -> receivePaymentHistory(language, billingDay)
            }
        } ?: receivePaymentHistory(language, billingDay)
    }

    fun refreshPaymentHistory(billingDay: Date? = null) {
        val language = AppLanguage.getLanguage(application.resources)
        // With an account id already kept, the history is refetched directly for it. Otherwise
        // getHistory decides the route again, fetching the id if the plan type needs one.
        _accountId.value?.let {
            receivePaymentHistory(it, language, billingDay)
        } ?: getHistory(billingDay)
    }
}
