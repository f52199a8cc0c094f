/*
 * Rebuilds a ProcessFlow Result as a success or a failure and passes it to onComplete.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.ProcessFlow

private class GetProcessFlowByIdResultForwarder(
    private val onComplete: (Result<ProcessFlow>) -> Unit
) : (Result<ProcessFlow>) -> Unit {
    override fun invoke(result: Result<ProcessFlow>) {
        // Only one branch matches a given Result, so onComplete runs once per invoke.
        result.onSuccess {
            onComplete(Result.success(it))
        }
        result.onFailure {
            onComplete(Result.failure(it))
        }
    }

}
