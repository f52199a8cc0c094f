/*
 * Each invoke, taking no arguments, sends onComplete a failure carrying a new
 * OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.ProcessFlow

private class GetProcessFlowByIdUnauthorized(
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
