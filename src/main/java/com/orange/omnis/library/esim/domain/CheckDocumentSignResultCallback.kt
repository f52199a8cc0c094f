/*
 * Relays a String Result to onComplete, rewrapping either the success value or the failure's
 * exception, so each invoke calls onComplete exactly once.
 */
package com.orange.omnis.library.esim.domain

internal class CheckDocumentSignResultCallback(private val onComplete: (Result<String>) -> Unit) :
    (Result<String>) -> Unit {

    override fun invoke(result: Result<String>) {
        if (result.isSuccess) {
            result.onSuccess { onComplete(Result.success(it)) }
        }
        result.onFailure {
            onComplete(Result.failure(it))
        }
    }
}
