/*
 * Passes a ProcessFlow result on to onComplete, as a new success with the same flow or a new
 * failure with the same exception.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.ProcessFlow

private class StartProcessFlowResult(
    private val onComplete: (Result<ProcessFlow>) -> Unit
) : (Result<ProcessFlow>) -> Unit {

    override fun invoke(result: Result<ProcessFlow>) {
        // getOrThrow cannot throw here, because isSuccess was already checked.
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
