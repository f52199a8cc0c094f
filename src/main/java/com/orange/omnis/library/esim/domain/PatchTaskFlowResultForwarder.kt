/*
 * Re-wraps a TaskFlow Result, keeping it a success or a failure, and passes it to onComplete.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.TaskFlow

private class PatchTaskFlowResultForwarder(
    private val onComplete: (Result<TaskFlow>) -> Unit
) : (Result<TaskFlow>) -> Unit {
    override fun invoke(result: Result<TaskFlow>) {
        // Exactly one of these branches runs for a given Result, so onComplete is called once.
        result.onSuccess {
            onComplete(Result.success(it))
        }
        result.onFailure {
            onComplete(Result.failure(it))
        }
    }

}
