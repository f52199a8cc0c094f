/*
 * Guards account-detail and credit-limit requests on the logged-in user and the care service's
 * preferred plan, then hands them to the repository. Each public method runs inside
 * userService.executeWithLoggedUser and reads the user's main line and the preferred plan id. If
 * either value is null or empty, the method reports UnauthorizedUser. Only when both are present
 * is the preferred plan id passed to the repository, and its Result is forwarded to the caller's
 * onComplete. getAccountDetails first applies an extra check that, outside SSO, rejects a
 * preferred plan differing from the main line with a MultilineError.
 */
package com.orange.omnis.feature.account_details_domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.feature.account_details_domain.model.AccountDetails
import com.orange.omnis.feature.account_details_domain.model.CreditLimit
import com.orange.omnis.feature.account_details_domain.model.CreditLimitBody
import com.orange.omnis.feature.account_details_domain.model.CreditLimitUi
import com.orange.omnis.feature.account_details_domain.model.MultilineError
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.universe.care.domain.CareService

/**
 * Holds no state beyond its injected collaborators, and preferredPlan is read anew on every call,
 * so a plan change between calls is picked up.
 */
class AccountDetailsServiceImpl(
    private val authService: AuthenticationService,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val userService: UserService,
    private val careService: CareService
) : AccountDetailsService {
    override fun getAccountDetails(
        language: String,
        onComplete: (Result<List<AccountDetails>>) -> Unit
    ) {
        userService.executeWithLoggedUser({
            // Null when no preferred plan value is set, which the branches below handle.
            val primaryMsisdn = careService.preferredPlan.value?.id
            val mainMsisdn = it.mainMsisdn
            // Outside SSO, only the preferred plan matching the user's main line may be queried
            if (authService.currentAnalyticsAuthenticationType != AnalyticsAuthenticationType.SSO
                &&
                (primaryMsisdn != mainMsisdn)
            ) {
                // This check runs first, so a non-SSO user with mainMsisdn "" and a null plan id
                // gets MultilineError, since "" != null, while both null compare equal and fall
                // through to the UnauthorizedUser branch.
                onComplete(
                    Result.failure(
                        MultilineError(
                            333
                        )
                    )
                )
            } else if (mainMsisdn.isNullOrEmpty()
            ) {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            } else if (primaryMsisdn.isNullOrEmpty()) {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            } else {
                // The preferred plan id, not the main line, identifies the line whose details are
                // fetched.
                accountDetailsRepository.getAccountDetails(primaryMsisdn, language) { result ->
                    result.onSuccess { onComplete(Result.success(it)) }
                    // A Result is either success or failure, so exactly one of these two forwards
                    // runs for each repository result.
                    result.exceptionOrNull()?.let { error ->
                        onComplete(Result.failure(error))
                    }
                }
            }
        }, {
            // Taken when executeWithLoggedUser uses its second callback, which maps to the same
            // error as a missing line.
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    override fun getAvailableCreditLimit(
        accountId: String,
        language: String,
        onComplete: (Result<CreditLimitUi>) -> Unit
    ) {
        userService.executeWithLoggedUser({
            val mainMsisdn = it.mainMsisdn
            val primaryMsisdn = careService.preferredPlan.value?.id
            // Unlike getAccountDetails, there is no SSO or line-match check here, so any non-empty
            // preferred plan is accepted.
            if (mainMsisdn.isNullOrEmpty()
            ) {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            } else if (primaryMsisdn.isNullOrEmpty()) {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            } else {
                accountDetailsRepository.getAvailableCreditLimit(
                    accountId,
                    primaryMsisdn,
                    language
                ) { result ->
                    result.onSuccess { onComplete(Result.success(it)) }
                    result.exceptionOrNull()?.let { error ->
                        onComplete(Result.failure(error))
                    }
                }
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    override fun patchCreditLimit(
        accountId: String,
        creditLimitId: String,
        selectedLimit: String,
        language: String,
        onComplete: (Result<CreditLimit>) -> Unit
    ) {
        userService.executeWithLoggedUser({
            val mainMsisdn = it.mainMsisdn
            val primaryMsisdn = careService.preferredPlan.value?.id
            // The body carries the main line, while the repository call below carries the
            // preferred plan id.
            val creditLimitBody = CreditLimitBody.Builder(
                creditLimitId,
                selectedLimit,
                mainMsisdn
            ).build()
            if (mainMsisdn.isNullOrEmpty()
            ) {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            } else if (primaryMsisdn.isNullOrEmpty()) {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            } else {
                // creditLimitId and selectedLimit are passed both as separate arguments and inside
                // creditLimitBody.
                accountDetailsRepository.patchCreditLimit(
                    accountId,
                    creditLimitId,
                    primaryMsisdn,
                    selectedLimit,
                    creditLimitBody,
                    language
                ) { result ->
                    result.onSuccess { onComplete(Result.success(it)) }
                    // As in the other methods, only one of the success or failure forwards fires
                    // for a given result.
                    result.exceptionOrNull()?.let { error ->
                        onComplete(Result.failure(error))
                    }
                }
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }
}
