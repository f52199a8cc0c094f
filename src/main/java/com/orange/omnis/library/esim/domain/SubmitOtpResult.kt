/*
 * Passes a TaskFlow result on to onComplete as a new success or failure that carries the same
 * value or exception.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.TaskFlow

private class SubmitOtpResult(
    private val onComplete: (Result<TaskFlow>) -> Unit
) : (Result<TaskFlow>) -> Unit {

    override fun invoke(result: Result<TaskFlow>) {
        if (result.isSuccess) {
            onComplete(
                Result.success(result.getOrThrow())
            )
        }
        // This is null after a success, so onComplete is never called twice for one result.
        result.exceptionOrNull()?.let {
            onComplete(
                Result.failure(it)
            )
        }
    }

}
