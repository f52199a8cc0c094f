/*
 * Each invoke, with no input, passes onComplete a failure wrapping a new
 * OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.TaskFlow

private class PatchTaskFlowUnauthorized(
    private val onComplete: (Result<TaskFlow>) -> Unit
) : () -> Unit {
    override fun invoke() {
        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }
}
