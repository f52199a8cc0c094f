/*
 * Signals an unauthorized user: every invoke, with no input, passes onComplete a failure wrapping
 * a new OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.ProcessFlowSpecification

private class GetProcessFlowUnauthorized(
    private val onComplete: (Result<List<ProcessFlowSpecification>>) -> Unit
): () -> Unit {
    override fun invoke() {
        onComplete(
            Result.failure(
                OmnisError.UnauthorizedUser()
            )
        )
    }
}
