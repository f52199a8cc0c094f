/*
 * Wraps a no-argument callback as a ProcessFlow completion, and each invoke reports a failure with
 * a new UnauthorizedUser error.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.ProcessFlow

private class StartProcessFlowUnauthorized(
    private val onComplete: (Result<ProcessFlow>) -> Unit
) : () -> Unit {

    override fun invoke() {
        onComplete(
            Result.failure(
                OmnisError.UnauthorizedUser()
            )
        )
    }

}
