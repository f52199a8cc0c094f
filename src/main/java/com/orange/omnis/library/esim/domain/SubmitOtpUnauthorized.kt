/*
 * Wraps a no-argument callback as a TaskFlow completion, and each invoke reports a failure with a
 * new UnauthorizedUser error.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.TaskFlow

private class SubmitOtpUnauthorized(
    private val onComplete: (Result<TaskFlow>) -> Unit
) : () -> Unit {

    override fun invoke() {
        onComplete(
            Result.failure(
                OmnisError.UnauthorizedUser()
            )
        )
    }

}
