/*
 * Passes a TaskFlow result on to onComplete as a new success or failure that carries the same
 * value or exception.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.TaskFlow

private class RequestOtpResult(
    private val onComplete: (Result<TaskFlow>) -> Unit
) : (Result<TaskFlow>) -> Unit {

    override fun invoke(result: Result<TaskFlow>) {
        // A Result is either a success or a failure, so onComplete runs exactly once per invoke.
        if (result.isSuccess) {
            onComplete(
                Result.success(result.getOrThrow())
            )
        }
        result.exceptionOrNull()?.let {
            onComplete(
                Result.failure(it)
            )
        }
    }

}
