/*
 * Relays a TaskFlow Result to onComplete by rewrapping it. A Result is either a success or a
 * failure, so onComplete runs once per invoke.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.TaskFlow

internal class CloseTaskFlowResultCallback(private val onComplete: (Result<TaskFlow>) -> Unit) :
    (Result<TaskFlow>) -> Unit {

    override fun invoke(result: Result<TaskFlow>) {
        if (result.isSuccess) {
            result.onSuccess { onComplete(Result.success(it)) }
        }
        result.onFailure { onComplete(Result.failure(it)) }
    }
}
