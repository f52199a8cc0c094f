/*
 * Drives the account-details screen by calling AccountDetailsService and publishing outcomes
 * through read-only LiveData views of private mutable holders. Each public request first sets
 * state to ON_GOING. The service callback then either writes the payload with DONE, or passes the
 * failure to onNetworkResult, which picks FAILED or CREDIT_ERROR and fills the matching error
 * holder. receiveAccountDetails chains into receiveAvailableCreditLimit, so for a non-empty
 * account list state reaches DONE only after both calls succeed.
 */
package com.orange.omnis.feature.account_details_ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.account_details_domain.AccountDetailsService
import com.orange.omnis.feature.account_details_domain.model.AccountDetails
import com.orange.omnis.feature.account_details_domain.model.CreditLimit
import com.orange.omnis.feature.account_details_domain.model.CreditLimitUi
import com.orange.omnis.feature.account_details_domain.utils.AccountSettingsError

class AccountDetailsViewModel(private val accountDetailsService: AccountDetailsService) : ViewModel() {

    /**
     * CREDIT_ERROR is kept apart from FAILED so observers can tell an AccountSettingsError from
     * any other failure.
     */
    enum class State {
        ON_GOING,
        DONE,
        FAILED,
        CREDIT_ERROR
    }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _throwable = MutableLiveData<Throwable>()
    val throwable: LiveData<Throwable> = _throwable

    private val _accountSettingsError = MutableLiveData<AccountSettingsError>()
    val accountSettingsError: LiveData<AccountSettingsError> = _accountSettingsError

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    private val _accountDetails = MutableLiveData<List<AccountDetails>>()
    val accountDetails: LiveData<List<AccountDetails>> = _accountDetails

    private val _availableLimits = MutableLiveData<CreditLimitUi>()
    val availableLimits: LiveData<CreditLimitUi> = _availableLimits

    private val _creditLimit = MutableLiveData<CreditLimit>()
    val creditLimit: LiveData<CreditLimit> = _creditLimit

    /**
     * When the failure carries no OmnisError, only the state moves to FAILED, and both error
     * holders keep their previous values.
     */
    private fun onNetworkResult(error: OmnisError?) {
        when (error) {
            null -> {
                _state.updateValue(State.FAILED)
            }
            is AccountSettingsError -> {
                _accountSettingsError.updateValue(error)
                _state.updateValue(State.CREDIT_ERROR)
            }
            else -> {
                _error.updateValue(error)
                _state.updateValue(State.FAILED)
            }
        }
    }

    private fun receiveAvailableCreditLimit(
            accountId: String,
            language: String,
    ) {
        accountDetailsService.getAvailableCreditLimit(
                accountId,
                language,
        ) { creditLimitResult: Result<CreditLimitUi> ->
            creditLimitResult.onSuccess {
                _state.updateValue(State.DONE)
                _availableLimits.updateValue(it)
            }
            // A Result is either a success or a failure, so each callback runs exactly one of
            // onSuccess and this failure branch.
            creditLimitResult.exceptionOrNull()?.let { onNetworkResult(creditLimitResult.omnisErrorOrNull()) }
        }
    }

    /**
     * Two chained calls: account details first, then the credit limit for the first account. The
     * state stays ON_GOING until the second call succeeds, either call fails, or there is no account.
     */
    fun receiveAccountDetails(language: String) {
        _state.updateValue(State.ON_GOING)
        accountDetailsService.getAccountDetails(
                language
        ) { accountDetailsResult: Result<List<AccountDetails>> ->
            accountDetailsResult.onSuccess {
                _accountDetails.updateValue(it)
                // Only the first account's id is used for the credit-limit lookup. An empty list
                // still publishes the empty accountDetails and ends at DONE without a second call.
                val firstAccount = it.firstOrNull()
                if (firstAccount == null) {
                    _state.updateValue(State.DONE)
                } else {
                    receiveAvailableCreditLimit(
                            accountId=firstAccount.id,
                            language = language,
                    )
                }
            }
            accountDetailsResult.exceptionOrNull()?.let { onNetworkResult(accountDetailsResult.omnisErrorOrNull()) }
        }
    }

    /**
     * Sends the chosen limit for one account. On success the returned CreditLimit goes to
     * creditLimit, and availableLimits is left as it was.
     */
    fun patchCreditLimit(accountId: String,
                         creditLimitId: String,
                         selectedLimit: String,
                         language: String) {
        _state.updateValue(State.ON_GOING)
        accountDetailsService.patchCreditLimit(
                accountId,
                creditLimitId,
                selectedLimit,
                language
        ) { creditLimitResult: Result<CreditLimit> ->
            creditLimitResult.onSuccess {
                _state.updateValue(State.DONE)
                _creditLimit.updateValue(it)
            }
            creditLimitResult.exceptionOrNull()?.let { onNetworkResult(creditLimitResult.omnisErrorOrNull()) }
        }
    }
}
