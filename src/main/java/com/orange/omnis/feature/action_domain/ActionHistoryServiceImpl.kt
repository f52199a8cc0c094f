/*
 * Fetches action history for the logged-in user by choosing a plan and passing the request to the
 * repository, then relays the repository's Result to the caller's callback. The preferred plan
 * from the care service is used when its id is non-empty. Otherwise the user's main line and main
 * plan type are used. If no user is logged in, or no plan or type can be found, the callback
 * receives UnauthorizedUser and the repository is not called.
 */
package com.orange.omnis.feature.action_domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.action_domain.model.ActionHistory
import com.orange.omnis.universe.care.domain.CareService
import java.util.Date

class ActionHistoryServiceImpl(
    private val repository: ActionHistoryRepository,
    private val userService: UserService,
    private val careService: CareService
) : ActionHistoryService {
    override fun getActionHistory(
        language: String,
        dateTimeLte: Date,
        dateTimeGte: Date,
        onComplete: (Result<ActionHistory>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            {
                userService.loggedUser.value?.run {
                    val preferredPlan = careService.preferredPlan.value
                    val plan = preferredPlan?.id
                    // The preferred plan is used when set, otherwise the user's main line
                    val safePlan = if (plan.isNullOrEmpty().not()) plan else mainMsisdn
                    // The type uses the same test as the plan, so the id and the type always come
                    // from the same source. For example, a preferred plan with id "" falls back to
                    // both mainMsisdn and mainPlanType.
                    val planType = if (plan.isNullOrEmpty().not()) preferredPlan?.type else mainPlanType
                    if (safePlan != null && planType != null) {
                        repository.getActionHistory(
                            acceptLanguage = language,
                            plan = safePlan,
                            dateTimeLte = dateTimeLte,
                            dateTimeGte = dateTimeGte,
                        ) { data ->
                            data.onSuccess {
                                onComplete(Result.success(it))
                            }.onFailure {
                                onComplete(Result.failure(it))
                            }
                        }
                    } else {
                        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                    }
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }
}
