/*
 * Implements data sharing from the logged-in user and the care service's preferred plan. Each
 * operation reads the plan id as the sender number, along with the user's main number, checks
 * them, and then passes the repository's Result straight to onComplete. Failed checks and the
 * no-user lambda answer with an error Result rather than throwing.
 */
package com.orange.omnis.feature.data_sharing_domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.data_sharing_domain.model.DataTransfer
import com.orange.omnis.feature.data_sharing_domain.model.DataTransferOptions
import com.orange.omnis.feature.data_sharing_domain.model.MultilineError
import com.orange.omnis.feature.data_sharing_domain.model.TransferBody
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.universe.care.domain.CareService

internal class DataSharingServiceImpl(
    private val authService: AuthenticationService,
    private val dataSharingRepository: DataSharingRepository,
    private val userService: UserService,
    private val careService: CareService
) : DataSharingService {

    override fun getTransferOptions(
        language: String,
        onComplete: (Result<List<DataTransferOptions>>) -> Unit
    ) {
        userService.executeWithLoggedUser({ user ->
            val plan = careService.preferredPlan.value
            val msisdn = plan?.id
            val mainMsisdn = user.mainMsisdn
            when {
                // Outside SSO the preferred plan must be the user's main line, so a differing plan
                // id fails with MultilineError(333) before any request is made, and so does a null
                // plan id.
                authService.currentAnalyticsAuthenticationType != AnalyticsAuthenticationType.SSO && msisdn != mainMsisdn -> {
                    onComplete(Result.failure(MultilineError(333)))
                }
                // Under SSO a different plan is allowed, but both numbers must be non-empty. Two
                // equal null or empty values pass the first check and end in the else branch.
                !msisdn.isNullOrEmpty() && !mainMsisdn.isNullOrEmpty() -> {
                    dataSharingRepository.getTransferOptions(language, msisdn) { result ->
                        if (result.isSuccess) {
                            onComplete(Result.success(result.getOrThrow()))
                        }
                        result.exceptionOrNull()?.let {
                            onComplete(Result.failure(it))
                        }
                    }
                }
                // A missing main number or plan id means no usable sender, so this is reported as
                // unauthorized.
                else -> {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    override fun transfer(
        language: String,
        receiverMsisdn: String,
        dataToShare: Long,
        onComplete: (Result<DataTransfer>) -> Unit
    ) {
        userService.executeWithLoggedUser({ user ->
            val plan = careService.preferredPlan.value
            val msisdn = plan?.id
            val mainMsisdn = user.mainMsisdn
            // The body names the receiver and the main number as sender, with dataToShare counted
            // in unit KeyHelper.TransferUnit.B.
            val transferBody = TransferBody.Builder(
                receiverMsisdn,
                mainMsisdn,
                KeyHelper.DATA_TYPE,
                dataToShare,
                KeyHelper.TransferUnit.B
            ).build()
            // Unlike getTransferOptions, there is no SSO or main-line check here. Only null
            // numbers are refused, and the request is addressed by the plan id.
            if (msisdn != null && mainMsisdn != null) {
                dataSharingRepository.transfer(msisdn, language, transferBody) { result ->
                    if (result.isSuccess) {
                        onComplete(Result.success(result.getOrThrow()))
                    }
                    result.exceptionOrNull()?.let {
                        onComplete(Result.failure(it))
                    }
                }
            } else {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }

        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }
}
