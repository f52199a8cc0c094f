/*
 * Every invoke takes no arguments and completes onComplete with a failure holding a new
 * OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.TaskFlow

private class PatchConsentAgreementUnauthorized(
    private val onComplete: (Result<TaskFlow>) -> Unit
) : () -> Unit {
    override fun invoke() {
        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }
}
