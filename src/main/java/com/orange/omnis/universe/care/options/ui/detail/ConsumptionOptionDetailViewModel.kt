/*
 * Holds the state of an option detail screen. init supplies the consumption plan and option, and
 * mapped LiveData derive from them the formatted msisdn, the paying flag and whether activation
 * mode is available. Two observers registered forever recompute shouldProposeActivationMode
 * whenever the paying flag or the options configuration changes, and onCleared removes them.
 * subscribe sends the plan id, the option and fromNow to OptionsService, then publishes the
 * resulting state, error and success message. If subscribe runs before init has supplied both a
 * plan and an option, it fails at once with an Unknown error.
 */
package com.orange.omnis.universe.care.options.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.RequestState.DONE
import com.orange.omnis.ui.RequestState.FAILED
import com.orange.omnis.ui.RequestState.NOT_STARTED
import com.orange.omnis.ui.RequestState.ON_GOING
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.Option.ActivationMode.FROM_NOW_OR_BILLING_DAY
import com.orange.omnis.universe.care.options.domain.Option.Status.NOT_ACTIVATED
import com.orange.omnis.universe.care.options.domain.OptionsService

internal class ConsumptionOptionDetailViewModel(
    private val careConfiguration: CareConfiguration,
    private val optionsService: OptionsService,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : ViewModel() {
    /**
     * A plain field, not LiveData, written only by updateShouldProposeActivationMode. It keeps its
     * previous value while any of its inputs is still null.
     */
    var shouldProposeActivationMode = false

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan>()
    val consumptionPlan: LiveData<ConsumptionPlan> = _consumptionPlan
    /**
     * Private, so it is read only through the forever observer and the recompute method. Mapped
     * LiveData only compute while observed, which is why init registers that observer.
     */
    private val optionsConfiguration = consumptionPlan.map {
        it?.run {
            careConfiguration.getFeaturesConfigurationNotNull(type).optionsConfiguration
        }
    }
    /**
     * Passed as the last argument to subscribeOption; updateFromNowValue changes it.
     */
    var fromNow = true

    /**
     * With no plan, this falls back to the flag of a default-constructed OptionsConfiguration.
     */
    val displayActivationMode = consumptionPlan.map {
        it?.run {
            careConfiguration.getFeaturesConfigurationNotNull(type).optionsConfiguration.isActivationModeAvailable
        } ?: OptionsConfiguration().isActivationModeAvailable
    }

    val msisdn = consumptionPlan.map { phoneNumberFormatter.format(it?.msisdn) }
    /**
     * Emits the talkBack form of the formatted number only when formatting is disabled; when
     * formatting is enabled it emits null.
     */
    val tallbackMsisdn = msisdn.map { if (!phoneNumberFormatter.isFormattingEnabled) it?.talkBackMsisdn() else null }

    private val _option = MutableLiveData<Option>()
    val option: LiveData<Option> = _option

    /**
     * Example: an option that is not free but has a null price counts as not paying.
     */
    val isPayingOption = option.map { it != null && !it.isFree && it.price != null }

    /**
     * Kept in a field so that the same instance can be removed in onCleared.
     */
    private val isPayingOptionObserver = IsPayingOptionObserver()

    inner class IsPayingOptionObserver : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            updateShouldProposeActivationMode()
        }
    }

    private val optionsConfigurationObserver = OptionsConfigurationObserver()

    inner class OptionsConfigurationObserver : Observer<OptionsConfiguration?> {
        override fun onChanged(t: OptionsConfiguration?) {
            updateShouldProposeActivationMode()
        }
    }

    /**
     * Starting at NOT_STARTED allows shouldAutomaticallySubscribeFreeOption to be true before any
     * subscription attempt.
     */
    private val _subscriptionState = MutableLiveData<RequestState>().apply { value = NOT_STARTED }
    val subscriptionState: LiveData<RequestState> = _subscriptionState

    private val _subscriptionError = MutableLiveData<OmnisError>()
    val subscriptionError: LiveData<OmnisError> = _subscriptionError

    private val _subscriptionSuccessMessage = MutableLiveData<String?>()
    val subscriptionSuccessMessage: LiveData<String?> = _subscriptionSuccessMessage

    init {
        isPayingOption.observeForever(isPayingOptionObserver)
        optionsConfiguration.observeForever(optionsConfigurationObserver)
    }

    /**
     * Example: a paying option whose mode is FROM_NOW_OR_BILLING_DAY, under a configuration with
     * activation mode available, gives true. A free option gives false.
     */
    private fun updateShouldProposeActivationMode() {
        val currentOption = option.value
        val isPaying = isPayingOption.value
        val optionsConfig = optionsConfiguration.value
        if (currentOption != null && isPaying != null && optionsConfig != null) {
            shouldProposeActivationMode = isPaying &&
                    currentOption.activationMode == FROM_NOW_OR_BILLING_DAY &&
                    optionsConfig.isActivationModeAvailable
        }
    }

    /**
     * Resetting the state to NOT_STARTED makes a re-initialised screen eligible for automatic free
     * subscription again.
     */
    fun init(
        consumptionPlan: ConsumptionPlan?,
        option: Option?
    ) {
        this._consumptionPlan.updateValue(consumptionPlan)
        this._option.updateValue(option)
        this._subscriptionState.updateValue(NOT_STARTED)
    }

    override fun onCleared() {
        super.onCleared()
        isPayingOption.removeObserver(isPayingOptionObserver)
        optionsConfiguration.removeObserver(optionsConfigurationObserver)
    }

    /**
     * Once subscribe sets ON_GOING, this becomes false, so a free option is not subscribed
     * automatically a second time.
     */
    fun shouldAutomaticallySubscribeFreeOption() =
        option.value?.isFree == true && option.value?.status == NOT_ACTIVATED && subscriptionState.value == NOT_STARTED

    fun subscribe() {
        if (_consumptionPlan.value != null && option.value != null) {
            _subscriptionState.updateValue(ON_GOING)
            // Every result overwrites both the error and the success message, so one of them is
            // cleared when the other is set. Success sets DONE and any exception sets FAILED.
            optionsService.subscribeOption(_consumptionPlan.value!!.id, option.value!!, null, fromNow) { result ->
                _subscriptionError.updateValue(result.omnisErrorOrNull())
                _subscriptionSuccessMessage.updateValue(result.getOrNull())
                if (result.isSuccess) {
                    _subscriptionState.updateValue(DONE)
                }
                if (result.exceptionOrNull() != null) {
                    _subscriptionState.updateValue(FAILED)
                }
            }
        } else {
            // Without both a plan and an option, nothing is sent and the failure is published
            // directly.
            _subscriptionError.updateValue(OmnisError.Unknown())
            _subscriptionSuccessMessage.updateValue(null)
            _subscriptionState.updateValue(FAILED)
        }
    }
    fun updateFromNowValue(value: Boolean) { fromNow = value }
}
