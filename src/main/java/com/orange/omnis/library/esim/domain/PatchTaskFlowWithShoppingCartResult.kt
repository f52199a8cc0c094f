/*
 * Passes a TaskFlow result on to onComplete as a new success or failure that carries the same
 * value or exception.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.TaskFlow

private class PatchTaskFlowWithShoppingCartResult(
    private val onComplete: (Result<TaskFlow>) -> Unit
) : (Result<TaskFlow>) -> Unit {

    override fun invoke(result: Result<TaskFlow>) {
        // getOrThrow cannot throw here, because isSuccess was checked first.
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
