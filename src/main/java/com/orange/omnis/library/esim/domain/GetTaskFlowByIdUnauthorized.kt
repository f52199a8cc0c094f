/*
 * Each invoke, with no input, sends onComplete a failure carrying a freshly created
 * OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.TaskFlow

private class GetTaskFlowByIdUnauthorized(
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
