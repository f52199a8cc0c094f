/*
 * Rebuilds a TaskFlow Result as a success or a failure and passes it on to onComplete.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.TaskFlow

private class GetTaskFlowByIdResultForwarder(
    private val onComplete: (Result<TaskFlow>) -> Unit
) : (Result<TaskFlow>) -> Unit {
    override fun invoke(result: Result<TaskFlow>) {
        // Only one branch runs for a given Result, so onComplete is called once per invoke.
        result.onSuccess {
            onComplete(Result.success(it))
        }
        result.onFailure {
            onComplete(Result.failure(it))
        }
    }

}
