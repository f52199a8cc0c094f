/*
 * Reports an unauthorized user to onComplete as a failed Result holding a new
 * OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError

internal class CheckDocumentSignUnauthorizedCallback(private val onComplete: (Result<String>) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }
}
