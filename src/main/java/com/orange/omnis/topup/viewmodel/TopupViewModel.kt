/*
 * Drives the top-up flow. init stores the plan and the beneficiary. Each of the three operations
 * (last credit card transaction lookup, scratch card recharge and credit transfer) sets state to
 * ON_GOING, calls TopupService, and in its callback sets its output LiveData and then DONE or
 * FAILED. The limit and autofill getters read topupConfiguration, which is chosen by the stored
 * plan's type, so their values can change after init. reset returns state to NOT_STARTED between
 * operations.
 */
package com.orange.omnis.topup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.TopupConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.topup.domain.model.TopupService
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.topup.domain.model.entities.CreditCardTransaction
import com.orange.omnis.topup.viewmodel.TopupViewModel.State.DONE
import com.orange.omnis.topup.viewmodel.TopupViewModel.State.FAILED
import com.orange.omnis.topup.viewmodel.TopupViewModel.State.NOT_STARTED
import com.orange.omnis.topup.viewmodel.TopupViewModel.State.ON_GOING
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.universe.care.domain.ConsumptionPlan

internal class TopupViewModel(
    private val omnisConfiguration: OmnisConfiguration,
    private val topupService: TopupService,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : ViewModel() {
    /**
     * Starts as NOT_STARTED, before any operation has run.
     */
    private val _state: MutableLiveData<State> = MutableLiveData<State>().apply {
        value = NOT_STARTED
    }
    val state: LiveData<State> = _state
    
    private val _consumptionPlan: MutableLiveData<ConsumptionPlan> = MutableLiveData()
    val consumptionPlan: LiveData<ConsumptionPlan> = _consumptionPlan
    
    private val _beneficiary: MutableLiveData<Beneficiary> = MutableLiveData()
    val beneficiary: LiveData<Beneficiary> = _beneficiary
    
    val msisdn: LiveData<String?> = consumptionPlan.map { consumptionPlan ->
        phoneNumberFormatter.format(consumptionPlan.msisdn)
    }
    
    private val _lastEPaymentTransaction: MutableLiveData<CreditCardTransaction?> = MutableLiveData()
    val lastEPaymentTransaction: LiveData<CreditCardTransaction?> = _lastEPaymentTransaction
    
    private val _successMessage: MutableLiveData<String> = MutableLiveData()
    val successMessage: LiveData<String> = _successMessage
    
    private val _error: MutableLiveData<OmnisError> = MutableLiveData()
    val error: LiveData<OmnisError> = _error
    
    /**
     * Returns an empty string when no country pattern is configured.
     */
    val countryMsisdnPattern: String
        get() = omnisConfiguration.countryMsisdnPatternMutable?.countryCodePattern.orEmpty()
    
    val creditCardUrl: String
        get() = topupConfiguration.creditCardURL.orEmpty()
    
    val defaultAutofillAmount: Double
        get() = topupConfiguration.autofillConfiguration.defaultAutofillValue
    
    val isAutofillEnabled: Boolean
        get() = topupConfiguration.autofillConfiguration.enableAutofill
    
    val isFillAmountInteger: Boolean
        get() = topupConfiguration.onlyIntegerValuesForAmountCreditTransfer
    
    val maximumAmountForCreditCard: Double
        get() = topupConfiguration.maximumAmountForCreditCard
    
    val maximumAmountForCreditTransfer: Double
        get() = topupConfiguration.maximumAmountForCreditTransfer
    
    val minimumAmountForCreditCard: Double
        get() = topupConfiguration.minimumAmountForCreditCard
    
    val minimumAmountForCreditTransfer: Double
        get() = topupConfiguration.minimumAmountForCreditTransfer
    
    val isMyAccountRechargeable: Boolean
        get() = topupService.isMyAccountRechargeAvailable()
    
    val numberDigitsOfScratchCardNumber: Int
        get() = topupConfiguration.numberDigitsOfScratchCardNumber
    
    val region: String?
        get() = omnisConfiguration.countryMsisdnPatternMutable?.javaClass?.simpleName
    
    val preferredLanguage: String
        get() = topupService.getPreferredLanguage()
    
    val conversionRatioForCreditTransfer: Int
        get() = topupConfiguration.conversionRatioForCreditTransfer
    
    // Configuration of the current plan type, falling back to the default one
    private val topupConfiguration: TopupConfiguration
        get() = _consumptionPlan.value?.type
            ?.let { consumptionPlanType ->
                omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(consumptionPlanType).topupConfiguration
            } ?: omnisConfiguration.careConfiguration.defaultConfiguration.topupConfiguration
    
    /**
     * Call this before any operation. rechargeAccountByScratchCard fails when either value is
     * null, and the configuration getters fall back to the default configuration while the plan is
     * null.
     */
    fun init(consumptionPlan: ConsumptionPlan?, beneficiary: Beneficiary?) {
        _consumptionPlan.updateValue(consumptionPlan)
        _beneficiary.updateValue(beneficiary)
    }
    
    /**
     * Clamps the balance into the credit card limits. For example, with min 5.0 and max 500.0, a
     * balance of 2 gives 5, 800 gives 500, and 40 gives 40. toInt truncates fractional limits, so
     * 5.5 becomes 5.
     */
    fun getAmountForNegativeBalance(currentBalance: Int): Int = when {
        currentBalance < minimumAmountForCreditCard -> minimumAmountForCreditCard
        currentBalance > maximumAmountForCreditCard -> maximumAmountForCreditCard
        else -> currentBalance.toDouble()
    }.toInt()
    
    fun getLastCreditCardTransaction() {
        _state.updateValue(ON_GOING)
        // The filter name comes from the autofill configuration for the current plan type.
        topupService.getCreditCardTransactions(topupConfiguration.autofillConfiguration.transactionsFilterName) { result ->
            if (result.isSuccess) {
                // The first element is kept as the last transaction. An empty list stores null but
                // still ends in DONE.
                val transaction = result.getOrThrow().firstOrNull()
                _lastEPaymentTransaction.updateValue(transaction)
                _state.updateValue(DONE)
            }
            result.exceptionOrNull()?.let {
                // Clearing the transaction on failure keeps an earlier result from staying visible
                // after a failed lookup.
                _lastEPaymentTransaction.updateValue(null)
                _state.updateValue(FAILED)
            }
        }
    }
    
    fun rechargeAccountByScratchCard(scratchCardNumber: String) {
        _state.updateValue(ON_GOING)
        // Both numbers are read from the current LiveData values that init set.
        val msisdn = consumptionPlan.value?.msisdn
        val phoneNumber = beneficiary.value?.phoneNumber
        if (msisdn != null && phoneNumber != null) {
            topupService.rechargeAccountByScratchCard(
                myMsisdn = msisdn,
                beneficiaryMsisdn = phoneNumber,
                scratchCardNumber = scratchCardNumber
            ) { result ->
                if (result.isSuccess) {
                    _state.updateValue(DONE)
                }
                result.exceptionOrNull()?.let {
                    _error.updateValue(result.omnisErrorOrNull())
                    _state.updateValue(FAILED)
                }
            }
        } else {
            // No service call is made. A missing plan msisdn or beneficiary phone number is
            // reported as an Unknown error.
            _error.updateValue(OmnisError.Unknown())
            _state.updateValue(FAILED)
        }
    }
    
    fun reset() {
        _state.updateValue(NOT_STARTED)
    }
    
    fun transferCredit(
        myMsisdn: String,
        beneficiaryMsisdn: String,
        quantity: Double,
        note: String? = null,
        reference: String?
    ) {
        // The numbers come from the caller rather than from the stored plan and beneficiary, and
        // no check is made on the current state.
        _state.updateValue(ON_GOING)
        topupService.transferCredit(
            myMsisdn = myMsisdn,
            beneficiaryMsisdn = beneficiaryMsisdn,
            amount = quantity,
            reference = reference,
            description = note
        ) { result ->
            if (result.isSuccess) {
                val successMessage = if (result.isFailure) {
                    null
                } else {
                    result.getOrThrow()
                }
                _successMessage.updateValue(successMessage)
                // Clearing the error means a failure from an earlier attempt is not shown together
                // with DONE.
                _error.updateValue(null)
                _state.updateValue(DONE)
            }
            result.exceptionOrNull()?.let {
                // Clearing the success message keeps a previous transfer's message from appearing
                // alongside the new error.
                _successMessage.updateValue(null)
                _error.updateValue(result.omnisErrorOrNull())
                _state.updateValue(FAILED)
            }
        }
    }
    
    /**
     * Each operation moves through NOT_STARTED, ON_GOING, then DONE or FAILED. Only reset moves
     * the state back to NOT_STARTED.
     */
    enum class State { NOT_STARTED, ON_GOING, DONE, FAILED }
}
