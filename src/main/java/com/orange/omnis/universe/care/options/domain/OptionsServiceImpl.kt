/*
 * Handles listing, subscribing and unsubscribing options on the logged-in user's consumption
 * plans, and logs analytics for each. Each public method hands the repository call to
 * UserService.executeWithLoggedUser, which supplies the user's id and main MSISDN; its second
 * lambda reports an UnauthorizedUser failure instead. Subscribe and unsubscribe look up the plan
 * in careService.loggedUserPlans first. When the repository calls back, they log a success or
 * error event, tell the listeners on success, and then pass the result to onComplete. When
 * analyticsLogger is null, nothing is logged.
 */
package com.orange.omnis.universe.care.options.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.analyticsErrorCode
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.analyticsPlanType
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.options.OptionActivationError
import com.orange.omnis.library.analytics.telco.options.OptionActivationSuccess
import com.orange.omnis.library.analytics.telco.options.OptionDeactivationError
import com.orange.omnis.library.analytics.telco.options.OptionDeactivationSuccess
import com.orange.omnis.universe.care.domain.CareService

/**
 * Listeners are held as a fixed list and called in list order. They are only called after a
 * successful subscribe or unsubscribe that returns a non-null value.
 */
class OptionsServiceImpl(
    private val optionsRepository: OptionsRepository,
    private val userService: UserService,
    private val careService: CareService,
    private val analyticsLogger: AnalyticsLogger?,
    private val consumptionOptionSubscriptionListeners: List<CareConsumptionOptionSubscriptionListener>,
) : OptionsService {

    /**
     * A null plan or error becomes empty strings, so an error event is still logged when the plan
     * lookup found nothing. analyticsPlanType is read on a nullable Plan.
     */
    private fun sendOptionActivationErrorAnalytics(
        option: Option,
        plan: Plan?,
        omnisError: OmnisError?,
    ) {
        analyticsLogger?.logError(
            OptionActivationError(
                errorCode = omnisError?.analyticsErrorCode.orEmpty(),
                optionName = option.name,
                optionType = option.analyticsOptionType,
                planName = plan?.name.orEmpty(),
                planType = plan.analyticsPlanType,
            )
        )
    }

    /**
     * Unlike the activation event, this one carries no option type.
     */
    private fun sendOptionDeactivationErrorAnalytics(
        option: Option,
        plan: Plan?,
        omnisError: OmnisError?,
    ) {
        analyticsLogger?.logError(
            OptionDeactivationError(
                errorCode = omnisError?.analyticsErrorCode.orEmpty(),
                optionName = option.name,
                planName = plan?.name.orEmpty(),
                planType = plan.analyticsPlanType,
            )
        )
    }

    override fun getConsumptionPlanOptions(
        planId: String,
        filter: OptionsFilter?,
        onComplete: (Result<List<Option>>) -> Unit,
    ) {
        // onComplete goes to the repository unchanged, so the repository alone decides the result.
        // Unlike subscribe and unsubscribe, nothing is logged here, even for an unauthorized user.
        userService.executeWithLoggedUser(
            {
                optionsRepository.getConsumptionPlanOptions(it.id, it.mainMsisdn, planId, filter, onComplete)
            },
            {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    override fun subscribeOption(
        planId: String,
        option: Option,
        duration: OptionDuration?,
        fromNow: Boolean,
        onComplete: (Result<String>) -> Unit,
    ) {
        // The plan is read before the login check, so the same value serves every path. It is null
        // if the plans are not loaded or no plan has this id.
        val plan = careService.loggedUserPlans.value?.firstOrNull { plan -> plan.id == planId }
        userService.executeWithLoggedUser(
            {
                optionsRepository.subscribeOption(
                    it.id,
                    it.mainMsisdn,
                    planId,
                    option,
                    duration,
                    fromNow,
                ) { result ->
                    if (result.isSuccess) {
                        // A success holding null skips both the analytics and the listeners, but
                        // onComplete still gets the result.
                        result.getOrNull()?.let {
                            // The amount falls back to 0 when the option has no price.
                            analyticsLogger?.logEvent(
                                OptionActivationSuccess(
                                    optionName = option.name,
                                    amount = option.price?.value ?: 0,
                                    optionType = option.analyticsOptionType,
                                    planName = plan?.name.orEmpty(),
                                    planType = plan.analyticsPlanType,
                                )
                            )
                            // Listeners run after the success event is logged and before
                            // onComplete.
                            consumptionOptionSubscriptionListeners.forEach { listener ->
                                listener.onOptionSubscribed(planId, option)
                            }
                        }
                    }
                    if (result.isFailure) {
                        // A failure that is not an OmnisError is still logged, with an empty error
                        // code.
                        sendOptionActivationErrorAnalytics(option, plan, result.omnisErrorOrNull())
                    }
                    // Called once per repository callback, after any logging, so callers see the
                    // result only after the side effects have run.
                    onComplete(result)
                }
            },
            {
                val error = OmnisError.UnauthorizedUser()
                // The missing-user case is logged as an activation error before the failure is
                // returned.
                sendOptionActivationErrorAnalytics(option, plan, error)
                onComplete(Result.failure(error))
            }
        )
    }

    override fun unsubscribeOption(
        planId: String,
        option: Option,
        onComplete: (Result<String>) -> Unit,
    ) {
        // Same lookup as in subscribeOption; a missing plan only empties the plan fields in
        // analytics.
        val plan = careService.loggedUserPlans.value?.firstOrNull { plan -> plan.id == planId }
        userService.executeWithLoggedUser(
            {
                optionsRepository.unsubscribeOption(
                    it.id,
                    it.mainMsisdn,
                    planId,
                    option
                ) {result ->
                    if (result.isSuccess) {
                        // As with subscribe, a null success value skips the deactivation event and
                        // the listeners.
                        result.getOrNull()?.let {
                            analyticsLogger?.logEvent(
                                OptionDeactivationSuccess(
                                    optionName = option.name,
                                    planName = plan?.name.orEmpty(),
                                    planType = plan.analyticsPlanType,
                                )
                            )
                            // Listeners run in list order after the deactivation event is logged.
                            consumptionOptionSubscriptionListeners.forEach { listener ->
                                listener.onOptionUnsubscribed(planId, option)
                            }
                        }
                    }
                    if (result.isFailure) {
                        sendOptionDeactivationErrorAnalytics(option, plan, result.omnisErrorOrNull())
                    }
                    onComplete(result)
                }
            },
            {
                val error = OmnisError.UnauthorizedUser()
                // The unauthorized path logs a deactivation error, mirroring subscribeOption.
                sendOptionDeactivationErrorAnalytics(option, plan, error)
                onComplete(Result.failure(error))
            }
        )
    }
}
