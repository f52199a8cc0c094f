/*
 * Relays a ByteArray Result to onComplete, rewrapping the same array reference or the failure's
 * exception, so onComplete runs once per invoke.
 */
package com.orange.omnis.library.esim.domain

internal class GetDocumentContractResultCallback(private val onComplete: (Result<ByteArray>) -> Unit) :
    (Result<ByteArray>) -> Unit {

    override fun invoke(result: Result<ByteArray>) {
        if (result.isSuccess) {
            result.onSuccess { onComplete(Result.success(it)) }
        }
        result.onFailure { onComplete(Result.failure(it)) }
    }
}
