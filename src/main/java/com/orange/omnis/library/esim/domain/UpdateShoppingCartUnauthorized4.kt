/*
 * Turns a no-argument trigger into a ShoppingCart completion that always fails with a new
 * UnauthorizedUser error.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.ShoppingCart

private class UpdateShoppingCartUnauthorized4(
    private val onComplete: (Result<ShoppingCart>) -> Unit
) : () -> Unit {

    override fun invoke() {
        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }

}
