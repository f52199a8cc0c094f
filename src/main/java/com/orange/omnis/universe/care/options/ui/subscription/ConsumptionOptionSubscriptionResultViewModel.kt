/*
 * Holds the state that the subscription result screen binds to. init copies in the plan, option,
 * error, success message and start flag. The formatted number, its spoken form and the
 * backend-messages flag are mapped from the plan, so they follow it when it changes. The details
 * flag starts at false and changes only through showDetails.
 */
package com.orange.omnis.universe.care.options.ui.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import java.util.Calendar
import java.util.Date

class ConsumptionOptionSubscriptionResultViewModel(
    private val careConfiguration: CareConfiguration,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : ViewModel() {
    private val _consumptionPlan = MutableLiveData<ConsumptionPlan?>()
    val consumptionPlan: LiveData<ConsumptionPlan?> = _consumptionPlan
    val msisdn: LiveData<String?> = consumptionPlan.map { phoneNumberFormatter.format(it?.msisdn) }
    /**
     * Gives the spoken form only when the formatter is not formatting numbers; when formatting is
     * enabled, the result is null.
     */
    val tallbackMsisdn: LiveData<String?> = msisdn.map { it?.talkBackMsisdn()?.takeUnless { phoneNumberFormatter.isFormattingEnabled } }
    private val _option = MutableLiveData<Option?>()
    val option: LiveData<Option?> = _option
    private val _areDetailsDisplayed = MutableLiveData<Boolean?>().apply { value = false }
    val areDetailsDisplayed: LiveData<Boolean?> = _areDetailsDisplayed
    private val _error = MutableLiveData<OmnisError?>()
    val error: LiveData<OmnisError?> = _error
    private val _successMessage = MutableLiveData<String?>()
    val successMessage: LiveData<String?> = _successMessage
    /**
     * With a plan, the flag comes from the feature configuration for the plan's type. With no
     * plan, it comes from a default-constructed OptionsConfiguration.
     */
    val displayOptionsManagementMessagesFromBackend = consumptionPlan.map { consumptionPlan ->
        consumptionPlan?.let {
            careConfiguration.getFeaturesConfigurationNotNull(consumptionPlan.type).optionsConfiguration.displayOptionsManagementMessagesFromBackend
        } ?: OptionsConfiguration().displayOptionsManagementMessagesFromBackend
    }
    /**
     * A plain property, not LiveData, so a change made by init notifies no observers.
     */
    var fromNow: Boolean = true
        private set
    /**
     * Set once, when the view model is created, so it stays the same across configuration changes
     * and repeated init calls.
     */
    val subscriptionDate: Date = Calendar.getInstance().time

    fun init(consumptionPlan: ConsumptionPlan?, option: Option?, fromNow: Boolean, error: OmnisError?, successMessage: String?) {
        _consumptionPlan.updateValue(consumptionPlan)
        _option.updateValue(option)
        _error.updateValue(error)
        _successMessage.updateValue(successMessage)
        this.fromNow = fromNow
    }

    fun showDetails(shouldShow: Boolean) {
        _areDetailsDisplayed.updateValue(shouldShow)
    }
}
