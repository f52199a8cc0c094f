/*
 * Passes a ShoppingCart result on to onComplete, putting the same cart or exception into a new
 * Result.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.ShoppingCart

private class UpdateShoppingCartResult1(
    private val onComplete: (Result<ShoppingCart>) -> Unit
) : (Result<ShoppingCart>) -> Unit {

    override fun invoke(result: Result<ShoppingCart>) {
        // A Result is either a success or a failure, so onComplete runs exactly once per invoke.
        if (result.isSuccess) {
            onComplete(
                Result.success(result.getOrThrow())
            )
        }
        result.exceptionOrNull()?.let {
            onComplete(Result.failure(it))
        }
    }

}
