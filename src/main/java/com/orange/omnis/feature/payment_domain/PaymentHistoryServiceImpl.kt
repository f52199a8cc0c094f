/*
 * Finds which MSISDN to query for the logged-in user and passes payment-history and account-id
 * lookups to PaymentHistoryRepository, reporting results through callbacks. Each public method
 * runs inside UserService.executeWithLoggedUser. It reads the current logged user and
 * CareService's preferred plan at call time, picks an MSISDN, then relays the repository's Result
 * to onComplete. When executeWithLoggedUser runs its second lambda, or no MSISDN can be found,
 * callers receive an OmnisError.UnauthorizedUser failure.
 */
package com.orange.omnis.feature.payment_domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.payment_domain.model.PaymentHistory
import com.orange.omnis.universe.care.domain.CareService
import java.util.Date

class PaymentHistoryServiceImpl(
    private val paymentHistoryRepository: PaymentHistoryRepository,
    private val userService: UserService,
    private val careService: CareService
) : PaymentHistoryService {


    /**
     * Queries history for the preferred plan's id when that id is non-empty, otherwise for the
     * user's main MSISDN.
     */
    override fun getPaymentHistory(
        dateFrom: String,
        language: String,
        date: Date?,
        onComplete: (Result<PaymentHistory>) -> Unit
    ) {
        userService.executeWithLoggedUser({
            val loggedUser = userService.loggedUser.value
            if (loggedUser != null) {
                val plan = careService.preferredPlan.value
                // An empty id counts as absent, so a plan id of "" falls back to mainMsisdn; if
                // that is null too, the result is UnauthorizedUser.
                val msisdn = plan?.id.takeIf{ it.isNullOrEmpty().not() }
                    ?: loggedUser.mainMsisdn
                msisdn?.let {
                    paymentHistoryRepository.getPaymentHistory(dateFrom, msisdn, language, date) {
                        // A Result is either success or failure, so exactly one of these two
                        // branches calls onComplete; the failure keeps the repository's original
                        // exception.
                        if(it.isSuccess)
                            onComplete(Result.success(it.getOrThrow()))
                        it.exceptionOrNull()?.let { exception ->
                            onComplete(Result.failure(exception))
                        }
                    }
                } ?: onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        }, {
            // Runs when executeWithLoggedUser takes its second branch; the caller gets the same
            // UnauthorizedUser error as when no MSISDN is found.
            onComplete(
                Result.failure(OmnisError.UnauthorizedUser())
            )
        })
    }

    /**
     * Uses the same MSISDN choice as the other overload; accountId is only passed through to the
     * repository.
     */
    override fun getPaymentHistory(
        dateFrom: String,
        accountId: String,
        language: String,
        date: Date?,
        onComplete: (Result<PaymentHistory>) -> Unit
    ) {
        userService.executeWithLoggedUser({
            val loggedUser = userService.loggedUser.value
            if (loggedUser != null) {
                val plan = careService.preferredPlan.value
                val msisdn = plan?.id.takeIf{ it.isNullOrEmpty().not() }
                    ?: loggedUser.mainMsisdn
                msisdn?.let {
                    paymentHistoryRepository.getPaymentHistory(dateFrom, msisdn, accountId, language, date) {
                        if(it.isSuccess)
                            onComplete(Result.success(it.getOrThrow()))
                        it.exceptionOrNull()?.let { exception ->
                            onComplete(Result.failure(exception))
                        }
                    }
                } ?: onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        }, {
            onComplete(
                Result.failure(OmnisError.UnauthorizedUser())
            )
        })
    }

    /**
     * Unlike the history calls, the MSISDN here depends on the plan type rather than on whether
     * the plan id is empty.
     */
    override fun getAccountId(language: String, onComplete: (Result<String?>) -> Unit)  {
        userService.executeWithLoggedUser({
            val loggedUser = userService.loggedUser.value
            if(loggedUser!=null) {
                val plan = careService.preferredPlan.value
                // Fixed plans and plans without a type use the user's main MSISDN
                val msisdn = if(plan!=null) {
                    // A FIXED plan that has an id still yields mainMsisdn, while any other type
                    // with an empty, non-null id uses that empty id.
                    when(plan.type) {
                        Plan.Type.FIXED, null -> { loggedUser.mainMsisdn }
                        else -> {plan.id ?: loggedUser.mainMsisdn}
                    }
                }else{
                    loggedUser.mainMsisdn
                }
                // A null MSISDN here means neither the plan nor the user supplied one, and it is
                // reported as UnauthorizedUser.
                msisdn?.let {
                    paymentHistoryRepository.getAccountId(msisdn, language) {
                        if(it.isSuccess)
                            onComplete(Result.success(it.getOrThrow()))
                        it.exceptionOrNull()?.let { exception ->
                            onComplete(Result.failure(exception))
                        }
                    }
                } ?: onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        }, {
            onComplete(
                Result.failure(OmnisError.UnauthorizedUser())
            )
        })
    }
}
