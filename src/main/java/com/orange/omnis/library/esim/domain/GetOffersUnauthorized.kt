/*
 * Each invoke, with no input, completes onComplete with a failure wrapping a freshly built
 * OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.ProductOffering

private class GetOffersUnauthorized(
    private val onComplete: (Result<List<ProductOffering>>) -> Unit
) : () -> Unit {
    override fun invoke() {
        onComplete(
            Result.failure(
                OmnisError.UnauthorizedUser()
            )
        )
    }
}
