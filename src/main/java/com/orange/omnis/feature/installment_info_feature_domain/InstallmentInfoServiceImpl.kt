/*
 * Loads installment and insurance details for the logged-in user by choosing a line id and passing
 * the request to the repository. Both methods check for a logged user, take the preferred plan id
 * or else the main MSISDN, query the repository and pass its result on. No user, or a null or
 * empty id, yields an unauthorized-user failure.
 */
package com.orange.omnis.feature.installment_info_feature_domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.installment_info_feature_domain.model.InstallmentInfo
import com.orange.omnis.feature.installment_info_feature_domain.model.InsuranceInfo
import com.orange.omnis.universe.care.domain.CareService

internal class InstallmentInfoServiceImpl(
    private val installmentInfoRepository: InstallmentInfoRepository,
    private val userService: UserService,
    private val careService: CareService
) : InstallmentInfoService {
    override fun getInstallmentInfo(
        language: String,
        onComplete: (Result<InstallmentInfo>) -> Unit
    ) {
        // The action lambda receives the logged user as it; with no user, onNoLoggedUser runs
        // instead.
        userService.executeWithLoggedUser(action = {
            // Prefer the selected plan's id, otherwise the user's main MSISDN
            val msisdn = careService.preferredPlan.value?.id ?: it.mainMsisdn
            if (msisdn != null && msisdn.isNotEmpty()) {
                installmentInfoRepository.getInstallmentInfo(language, msisdn) { result ->
                    if (result.isSuccess) {
                        // The success value is rewrapped into a new Result; exceptionOrNull below
                        // is null in this case, so onComplete runs once.
                        onComplete(Result.success(result.getOrThrow()))
                    }
                    result.exceptionOrNull()?.let {
                        onComplete(Result.failure(it))
                    }
                }
            } else  {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        }, onNoLoggedUser = {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    override fun getInsurance(
        language: String,
        onComplete: (Result<InsuranceInfo>) -> Unit
    ) {
        userService.executeWithLoggedUser(action = {
            // Prefer the selected plan's id, otherwise the user's main MSISDN
            val msisdn = careService.preferredPlan.value?.id ?: it.mainMsisdn
            if (msisdn != null && msisdn.isNotEmpty()) {
                // Same flow as getInstallmentInfo, calling the repository's insurance lookup
                // instead.
                installmentInfoRepository.getInsurance(language, msisdn) { result ->
                    if (result.isSuccess) {
                        onComplete(Result.success(result.getOrThrow()))
                    }
                    result.exceptionOrNull()?.let {
                        onComplete(Result.failure(it))
                    }
                }
            } else  {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        }, onNoLoggedUser = {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }
}
