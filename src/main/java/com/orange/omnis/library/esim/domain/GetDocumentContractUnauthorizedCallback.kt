/*
 * Reports an unauthorized user to onComplete as a failed ByteArray Result holding a new
 * OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError

internal class GetDocumentContractUnauthorizedCallback(private val onComplete: (Result<ByteArray>) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }
}
