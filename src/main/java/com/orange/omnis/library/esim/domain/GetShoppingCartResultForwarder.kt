/*
 * Re-wraps a ShoppingCart Result, its cart on success or its exception on failure, and hands it to
 * onComplete.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.ShoppingCart

private class GetShoppingCartResultForwarder(
    private val onComplete: (Result<ShoppingCart>) -> Unit
) : (Result<ShoppingCart>) -> Unit {
    override fun invoke(result: Result<ShoppingCart>) {
        // Only one of the success and failure branches runs, so onComplete receives a single call.
        result.onSuccess{
            onComplete(
                Result.success(it)
            )
        }
        result.onFailure {
            onComplete(Result.failure(it))
        }
    }
}
