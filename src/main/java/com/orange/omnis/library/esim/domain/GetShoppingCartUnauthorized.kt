/*
 * Each invoke takes no arguments and completes onComplete with a failure holding a newly built
 * OmnisError.UnauthorizedUser.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.ShoppingCart

private class GetShoppingCartUnauthorized(
    private val onComplete: (Result<ShoppingCart>) -> Unit
) : () -> Unit {
    override fun invoke() {
        onComplete(
            Result.failure(
                OmnisError.UnauthorizedUser()
            )
        )
    }
}
