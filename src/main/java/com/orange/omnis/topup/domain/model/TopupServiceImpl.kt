/*
 * Implements the top-up service by forwarding calls to the repository with the language and
 * numbers taken from the user and care services, then logging analytics and passing results back.
 * getUserPlan registers an observer on the care service's plan list that caches the first plan.
 * That cache decides whether own-account recharge is offered and supplies the plan name and type
 * for analytics. Failed transfers and recharges are also pushed into the error LiveData. Until a
 * plan is cached, the recharge check returns false and analytics report OTHER and "null".
 */
package com.orange.omnis.topup.domain.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.PlanType
import com.orange.omnis.library.analytics.telco.TopupType
import com.orange.omnis.library.analytics.telco.topup.TopupError
import com.orange.omnis.library.analytics.telco.topup.TopupSuccess
import com.orange.omnis.topup.domain.model.entities.CreditCardTransaction
import com.orange.omnis.universe.care.domain.CareService

import java.util.Locale

class TopupServiceImpl(
    private val careService: CareService,
    private val topupRepository: TopupRepository,
    private val userService: UserService,
    private val analyticsLogger: AnalyticsLogger?
) : TopupService {

    companion object {
        /**
         * Sent as the analytics method for scratch-card recharges;
         * FEATURE_CREDIT_TRANSFER_TAG_NAME plays the same role for transfers.
         */
        private const val FEATURE_SCRATCH_CARD_TAG_NAME = "topupscratchcard"
        private const val FEATURE_CREDIT_TRANSFER_TAG_NAME = "CREDIT_TRANSFER"
        /**
         * Passed to the repository as the msisdnType of the main number.
         */
        private const val MSISDN = "msisdn"
    }

    /**
     * First plan from the care service's list, written only by LoggedUserPlansObserver and read by
     * the recharge check and the analytics events.
     */
    private val _userPlan = MutableLiveData<Plan>()
    /**
     * Observer currently registered with observeForever, kept so the next getUserPlan call can
     * remove it.
     */
    private var plansObserver: LoggedUserPlansObserver? = null
    private val _error = MutableLiveData<OmnisError>()

    /**
     * Read-only view of the last transfer or recharge failure.
     */
    val error: LiveData<OmnisError> = _error

    override fun getCreditCardTransactions(
        filter: String?,
        onComplete: (Result<List<CreditCardTransaction>>) -> Unit
    ) {
        // If there is no logged user or no main number, no request is made and onComplete is never
        // called.
        userService.loggedUser.value?.mainMsisdn?.let {
            topupRepository.getCreditCardTransactions(it, MSISDN, filter, onComplete)
        }
    }

    override fun isMyAccountRechargeAvailable(): Boolean {
        // Example: a cached PREPAID or HYBRID plan gives true; any other type, or no cached plan
        // yet, gives false.
        return when (_userPlan.value?.type) {
            Plan.Type.PREPAID, Plan.Type.HYBRID -> true
            else -> false
        }
    }

    override fun getPreferredLanguage(): String {
        // Example: a preferred locale of fr_FR yields "FR"; with no preference the device default
        // is used. Locale.ROOT keeps the upper-casing independent of the device language.
        return (userService.preferredLanguage.value ?: Locale.getDefault()).language.uppercase(
            Locale.ROOT
        )
    }

    override fun getUserPlan(onComplete: (Result<Plan>) -> Unit) {
        // Only the latest observer is kept, so every later change to the plans calls the newest
        // onComplete again and refreshes the cached plan.
        val loggedUserObserver = LoggedUserPlansObserver(onComplete)
        // Removing the previous observer first stops observeForever from piling up observers that
        // would each call an old onComplete.
        plansObserver?.let { careService.loggedUserPlans.removeObserver(it) }
        plansObserver = loggedUserObserver
        careService.loggedUserPlans.observeForever(loggedUserObserver)
    }

    override fun rechargeAccountByScratchCard(
        myMsisdn: String,
        beneficiaryMsisdn: String,
        scratchCardNumber: String,
        onComplete: (Result<Unit>) -> Unit
    ) {
        val preferredLanguage = getPreferredLanguage()
        // Reports ResourceNotFound through onComplete if the plans have not loaded yet.
        val plansSize = careService.loggedUserPlans.value?.size
            ?: return onComplete(Result.failure(OmnisError.ResourceNotFound()))
        // With one plan, null is sent as the sender number; with two or more plans, myMsisdn is
        // sent. For example, 3 loaded plans sends myMsisdn.
        val mainMsisdn = if (plansSize > 1) myMsisdn else null
        topupRepository.rechargeAccountByScratchCard(
            preferredLanguage,
            mainMsisdn,
            beneficiaryMsisdn,
            scratchCardNumber
        ) { result: Result<Unit> ->
            result.onSuccess {
                // The name falls back to the text "null" when no plan is cached; an empty name is
                // also mapped to "null" below.
                val name = _userPlan.value?.name ?: "null"
                val type = try {
                    // Maps by constant name: a plan type matching a PlanType name gives that
                    // constant. No match makes first throw, which is caught below as OTHER.
                    _userPlan.value?.type?.name?.let { n -> PlanType.entries.first { it.name == n } }
                        ?: PlanType.OTHER
                } catch (e: Exception) {
                    PlanType.OTHER
                }

                // Own-account recharge is recognised by equal sender and beneficiary numbers;
                // scratch-card events log no amount.
                analyticsLogger?.logEvent(
                    TopupSuccess(
                        topupType = if (myMsisdn == beneficiaryMsisdn) TopupType.MYACCOUNT else TopupType.OTHERACCOUNT,
                        method = FEATURE_SCRATCH_CARD_TAG_NAME,
                        planName = name.ifEmpty { "null" },
                        planType = type,
                        amount = null,
                        cardNumber = "null"
                    )
                )
                onComplete(Result.success(Unit))
            }.onFailure {
                // Publishes the failure to error observers before the analytics event and the
                // callback.
                _error.updateValue(result.omnisErrorOrNull())

                analyticsLogger?.logEvent(
                    TopupError(
                        topupType = if (myMsisdn == beneficiaryMsisdn) TopupType.MYACCOUNT else TopupType.OTHERACCOUNT,
                        method = FEATURE_SCRATCH_CARD_TAG_NAME,
                        errorCode = "null",
                        errorOm = "null"
                    )
                )
                onComplete(Result.failure(it))
            }
        }
    }

    override fun transferCredit(
        myMsisdn: String,
        beneficiaryMsisdn: String,
        amount: Double,
        reference: String?,
        description: String?,
        onComplete: (Result<String>) -> Unit
    ) {
        // Unlike scratch-card recharge, myMsisdn is always sent, regardless of how many plans are
        // loaded.
        topupRepository.transferCredit(
            getPreferredLanguage(),
            myMsisdn,
            beneficiaryMsisdn,
            amount,
            reference,
            description
        ) { result: Result<String> ->
            result.onSuccess {
                val name = _userPlan.value?.name ?: "null"
                val type = try {
                    _userPlan.value?.type?.name?.let { n -> PlanType.entries.first { it.name == n } }
                        ?: PlanType.OTHER
                } catch (e: Exception) {
                    PlanType.OTHER
                }

                analyticsLogger?.logEvent(
                    TopupSuccess(
                        topupType = if (myMsisdn == beneficiaryMsisdn) TopupType.MYACCOUNT else TopupType.OTHERACCOUNT,
                        method = FEATURE_CREDIT_TRANSFER_TAG_NAME,
                        planName = name.ifEmpty { "null" },
                        planType = type,
                        amount = amount,
                        cardNumber = "null"
                    )
                )
                // Returns the repository's own success value, after analytics has logged the
                // transferred amount.
                onComplete(result)
            }.onFailure {
                _error.updateValue(result.omnisErrorOrNull())

                analyticsLogger?.logEvent(
                    TopupError(
                        topupType = if (myMsisdn == beneficiaryMsisdn) TopupType.MYACCOUNT else TopupType.OTHERACCOUNT,
                        method = FEATURE_CREDIT_TRANSFER_TAG_NAME,
                        errorCode = "null",
                        errorOm = "null"
                    )
                )
                onComplete(Result.failure(it))
            }
        }
    }

    /**
     * Inner so it can write the service's _userPlan cache.
     */
    inner class LoggedUserPlansObserver(private val onComplete: (Result<Plan>) -> Unit) :
        Observer<List<Plan>?> {
        override fun onChanged(value: List<Plan>?) {
            // Only the first plan is used; a null or empty list leaves the cache unchanged and
            // reports ResourceNotFound.
            value?.firstOrNull()?.let {
                _userPlan.updateValue(it)
                onComplete(Result.success(it))
            } ?: onComplete(
                Result.failure(OmnisError.ResourceNotFound())
            )
        }
    }
}
