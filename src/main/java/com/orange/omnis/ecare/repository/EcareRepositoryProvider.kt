/*
 * Hands out the ecare repository only to users whose main plan type supports ecare services;
 * everyone else, including a null user, gets null.
 */
package com.orange.omnis.ecare.repository

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User

class EcareRepositoryProvider(
    private val ecareRepository: EcareRepository
) {

    /**
     * Only B2B, FIXED and POSTPAID main plans qualify; any other type returns false.
     */
    private fun areEcareServicesSupported(user: User?): Boolean =
        user != null && (user.mainPlanType == Plan.Type.B2B
                || user.mainPlanType == Plan.Type.FIXED
                || user.mainPlanType == Plan.Type.POSTPAID)

    fun getInstance(user: User?): EcareRepository? =
        if (areEcareServicesSupported(user)) ecareRepository else null
}
