/*
 * Holds what the top-up result screen shows. init fills the plan, beneficiary, scratch card number
 * and error LiveData. The displayed and spoken phone numbers are derived from the beneficiary and
 * the plan through LiveData map chains, so they emit only after init has given their source a
 * value. The details flag is separate local state, changed only through showDetails.
 */
package com.orange.omnis.topup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.domain.ConsumptionPlan

import java.util.Calendar
import java.util.Date

internal class TopupResultViewModel(
    private val omnisConfiguration: OmnisConfiguration,
    val phoneNumberFormatter: PhoneNumberFormatter
) : ViewModel() {
    
    /**
     * Starts false, so details stay hidden until showDetails(true) is called.
     */
    private val _areDetailsDisplayed: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    val areDetailsDisplayed: LiveData<Boolean> = _areDetailsDisplayed
    
    private val _beneficiary: MutableLiveData<Beneficiary> = MutableLiveData()
    val beneficiary: LiveData<Beneficiary> = _beneficiary
    
    private val _consumptionPLan: MutableLiveData<ConsumptionPlan> = MutableLiveData()
    val consumptionPlan: LiveData<ConsumptionPlan> = _consumptionPLan
    
    private val _error: MutableLiveData<OmnisError> = MutableLiveData()
    val error: LiveData<OmnisError> = _error
    
    /**
     * orEmpty turns a null from the formatter into "", which keeps this LiveData typed as non-null
     * String.
     */
    val msisdn: LiveData<String> = beneficiary.map { beneficiary ->
        phoneNumberFormatter.format(beneficiary.phoneNumber).orEmpty()
    }
    
    private val _scratchCardNumber: MutableLiveData<String> = MutableLiveData()
    val scratchCardNumber: LiveData<String> = _scratchCardNumber
    
    val senderMsisdn: LiveData<String?> = consumptionPlan.map { consumptionPlan ->
        phoneNumberFormatter.format(consumptionPlan.msisdn)
    }
    /**
     * Read once, when the view model is constructed, not when init runs.
     */
    val subscriptionDate: Date = Calendar.getInstance().time
    /**
     * takeIf returns null whenever formatting is enabled, so a spoken form is emitted only for
     * unformatted numbers.
     */
    val talkbackMsisdn: LiveData<String?> = msisdn.map { msisdn ->
        msisdn?.talkBackMsisdn()
            .takeIf { phoneNumberFormatter.isFormattingEnabled.not() }
    }
    
    val tallbackSenderMsisdn: LiveData<String?> = senderMsisdn.map { senderMsisdn ->
        senderMsisdn?.talkBackMsisdn()
            .takeIf { phoneNumberFormatter.isFormattingEnabled.not() }
    }
    
    val displayMessageFromBackend: Boolean
        get() = omnisConfiguration.careConfiguration.defaultConfiguration.topupConfiguration.displayMessageFromBackend
    
    /**
     * This is the simple class name of the configured pattern object, or null when no pattern is
     * configured.
     */
    val region: String?
        get() = omnisConfiguration.countryMsisdnPatternMutable?.javaClass?.simpleName
    
    fun init(
        consumptionPlan: ConsumptionPlan? = null,
        beneficiary: Beneficiary?,
        scratchCard: String? = null,
        error: OmnisError?
    ) {
        // All four sources are updated on every call, so any argument left out is passed to
        // updateValue as null as well.
        _consumptionPLan.updateValue(consumptionPlan)
        _beneficiary.updateValue(beneficiary)
        _scratchCardNumber.updateValue(scratchCard)
        _error.updateValue(error)
    }
    
    fun showDetails(show: Boolean) {
        _areDetailsDisplayed.updateValue(show)
    }
}
