/*
 * Hands a TaskFlow Result to onComplete as a new success with the same value, or as a new failure
 * with the same exception.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.TaskFlow

private class PatchConsentAgreementResultForwarder(
    private val onComplete: (Result<TaskFlow>) -> Unit
) : (Result<TaskFlow>) -> Unit {
    override fun invoke(result: Result<TaskFlow>) {
        // Only one branch matches a given Result, so onComplete fires once.
        result.onSuccess {
            onComplete(Result.success(it))
        }
        result.onFailure {
            onComplete(Result.failure(it))
        }
    }

}
