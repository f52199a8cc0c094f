/*
 * Serves plan-change requests by running each repository call inside the user service's logged-in
 * check, then shaping or reporting what the repository returns. The two read methods fetch the
 * migration plans for a plan id and keep only those in one status. The subscribe method calls the
 * repository, then logs a success or error event to the optional analytics logger before passing
 * the outcome on. Each public method delivers its result only through onComplete, and its
 * onNoLoggedUser branch completes with an UnauthorizedUser failure.
 */
package com.orange.omnis.library.changemyplan.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.analyticsErrorCode
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.changemyplan.ChangeMyPlanError
import com.orange.omnis.library.analytics.telco.changemyplan.ChangeMyPlanSuccess
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class ChangeMyPlanServiceImpl(
    private val changeMyPlanRepository: ChangeMyPlanRepository,
    private val userService: UserService,
    private val analyticsLogger: AnalyticsLogger?
) : ChangeMyPlanService {

    override fun getInActivationPlan(planId: String, onComplete: (Result<MigrationPlan?>) -> Unit) {
        userService.executeWithLoggedUser(
            action = {
                changeMyPlanRepository.getMigrationPlans(
                    planId = planId,
                    onComplete = { result ->
                        result.onSuccess {
                            // Picks the first plan whose status is IN_ACTIVATION, in repository
                            // order; with statuses [SUBSCRIBABLE, IN_ACTIVATION, IN_ACTIVATION]
                            // the second plan is returned, and an empty list or no match gives a
                            // success holding null, not a failure.
                            onComplete(Result.success(it.firstOrNull { it.status == MigrationPlan.Status.IN_ACTIVATION }))
                        }
                        result.onFailure {
                            // The failure is rewrapped because the repository result's type
                            // differs from Result<MigrationPlan?>.
                            onComplete(Result.failure(it))
                        }
                    }
                )
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    override fun getSubscribablePlans(planId: String, onComplete: (Result<List<MigrationPlan>>) -> Unit) {
        userService.executeWithLoggedUser(
            action = {
                changeMyPlanRepository.getMigrationPlans(
                    planId = planId,
                    onComplete = { result ->
                        result.onSuccess {
                            // Keeps every SUBSCRIBABLE plan in repository order, so no match still
                            // completes as a success with an empty list.
                            onComplete(Result.success(it.filter {
                                it.status == MigrationPlan.Status.SUBSCRIBABLE
                            }))
                        }
                        result.onFailure {
                            // The failed result is forwarded unchanged, since its type already
                            // matches this callback.
                            onComplete(result)
                        }
                    }
                )
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    override fun subscribePlan(
        currentPlan: ConsumptionPlan,
        newPlan: MigrationPlan,
        onComplete: (Result<Unit>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            action = {
                changeMyPlanRepository.subscribePlan(
                    currentPlanId = currentPlan.id,
                    newPlanId = newPlan.id,
                    onComplete = { result ->
                        result.onSuccess {
                            // The success event is sent before the caller is told, and is skipped
                            // when no logger was given.
                            analyticsLogger?.logEvent(ChangeMyPlanSuccess(currentPlan.name, newPlan.name))
                            onComplete(result)
                        }
                        result.onFailure { throwable ->
                            sendChangeMyPlanErrorAnalytics(
                                currentPlanName = currentPlan.name,
                                newPlanName = newPlan.name,
                                omnisError = result.omnisErrorOrNull()
                            )
                            // The error event above is sent before the caller sees the failure; a
                            // failure that yields no OmnisError still logs an event, with an empty
                            // code.
                            onComplete(Result.failure(throwable))
                        }
                    }
                )
            },
            onNoLoggedUser = {
                val omnisError = OmnisError.UnauthorizedUser()
                sendChangeMyPlanErrorAnalytics(
                    currentPlanName = currentPlan.name,
                    newPlanName = newPlan.name,
                    omnisError = omnisError
                )
                onComplete(Result.failure(omnisError))
            }
        )
    }

    /**
     * Builds the error event from both plan names; a null omnisError becomes an empty error code
     * rather than skipping the event.
     */
    private fun sendChangeMyPlanErrorAnalytics(currentPlanName: String, newPlanName: String, omnisError: OmnisError?) {
        analyticsLogger?.logError(
            ChangeMyPlanError(
                planBefore = currentPlanName,
                planAfter = newPlanName,
                errorCode = omnisError?.analyticsErrorCode ?: ""
            )
        )
    }
}
