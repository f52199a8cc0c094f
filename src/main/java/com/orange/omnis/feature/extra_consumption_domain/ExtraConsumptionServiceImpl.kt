/*
 * Fetches extra-consumption data from the repository and hands every outcome to a caller-supplied
 * onComplete callback rather than returning it. The main-line request first needs a logged user
 * and reads the care service's preferred plan to get the plan id. The per-line and invoice
 * requests go straight to the repository. Each repository result is re-wrapped as success or
 * failure and forwarded unchanged.
 */
package com.orange.omnis.feature.extra_consumption_domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.extra_consumption_domain.model.Line
import com.orange.omnis.feature.extra_consumption_domain.model.MainData
import com.orange.omnis.feature.extra_consumption_domain.model.PerLine
import com.orange.omnis.universe.care.domain.CareService

class ExtraConsumptionServiceImpl(
    private val repository: ExtraConsumptionRepository,
    private val userService: UserService,
    private val careService: CareService
) : ExtraConsumptionService {
    override fun getECLineInformationMain(
        language: String,
        onComplete: (Result<MainData>) -> Unit
    ) {
        // The second lambda given to userService turns into an UnauthorizedUser failure, so
        // callers see the same error as a user without a main line.
        userService.executeWithLoggedUser({ user ->
            val plan = careService.preferredPlan.value
            // The plan check comes first, so a user with an empty mainMsisdn still reaches the
            // repository when a plan is set.
            if (plan != null) {
                repository.getECLineInformationMain(
                    language,
                    planId = plan.id
                ) { resultMain ->
                    resultMain.onSuccess { onComplete(Result.success(it)) }
                    // onSuccess and onFailure are mutually exclusive, so onComplete fires exactly
                    // once per repository result.
                    resultMain.onFailure { onComplete(Result.failure(it)) }
                }
            } else if (user.mainMsisdn.isNullOrEmpty()) {
                // Without a preferred plan, only a user lacking a main line is reported as unauthorized
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            } else {
                // Reached when no plan is set but mainMsisdn is non-empty, which yields a plain
                // IllegalStateException rather than an OmnisError.
                onComplete(Result.failure(IllegalStateException("No preferred plan selected")))
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    override fun getECLineInformationPerLine(
        language: String,
        msisdn: String,
        type: String,
        onComplete: (Result<PerLine>) -> Unit
    ) {
        // Unlike the main request, there is no user or plan check here; msisdn and type are passed
        // through as given.
        repository.getECLineInformationPerLine(
            language,
            msisdn = msisdn,
            type = type
        ) { resultPerLine ->
            resultPerLine.onSuccess { onComplete(Result.success(it)) }
            resultPerLine.onFailure { onComplete(Result.failure(it)) }
        }
    }

    override fun getLastInvoice(language: String, line: Line, onComplete: (Result<*>) -> Unit) {
        // Whatever getListInvoice yields is forwarded as-is; no single element is picked from it.
        repository.getListInvoice(
            language,
            msisdn = line.msisdn,
            type = line.type
        ) { resultInvoiceList ->
            resultInvoiceList.onSuccess { onComplete(Result.success(it)) }
            // The explicit Any is needed because Result<*> gives inference no type for failure's
            // parameter.
            resultInvoiceList.onFailure { onComplete(Result.failure<Any>(it)) }
        }
    }
}
