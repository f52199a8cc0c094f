/*
 * Looks up loyalty data for the user passed in by executeWithLoggedUser, keyed on the preferred
 * plan's id or else the user's main msisdn, and reports UnauthorizedUser when no usable id exists
 * or the second callback runs.
 */
package com.orange.omnis.feature.loyalty_program_domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.loyalty_program_domain.model.LoyaltyData
import com.orange.omnis.universe.care.domain.CareService

class LoyaltyProgramServiceImpl(
    private val loyaltyProgramRepository: LoyaltyProgramRepository,
    private val userService: UserService,
    private val careService: CareService,
) : LoyaltyProgramService {

    override fun getLoyaltyProgram(
        language: String,
        onComplete: (Result<LoyaltyData>) -> Unit
    ) = userService.executeWithLoggedUser({ user ->
        val mainMsisdn = (careService.preferredPlan.value?.id ?: user.mainMsisdn)
        if (mainMsisdn.isNullOrEmpty()) {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        } else {
            loyaltyProgramRepository.getLoyaltyProgram(mainMsisdn, language) { onComplete(it) }
        }
    }, { onComplete(Result.failure(OmnisError.UnauthorizedUser())) })
}
