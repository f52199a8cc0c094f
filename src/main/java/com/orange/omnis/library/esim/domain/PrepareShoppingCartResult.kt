/*
 * Passes a ShoppingCart result on to onComplete, putting the same cart or exception into a new
 * Result.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.ShoppingCart

private class PrepareShoppingCartResult(
    private val onComplete: (Result<ShoppingCart>) -> Unit
) : (Result<ShoppingCart>) -> Unit {

    override fun invoke(result: Result<ShoppingCart>) {
        if (result.isSuccess) {
            onComplete(
                Result.success(result.getOrThrow())
            )
        }
        // This is null after a success, so only one of the two branches ever runs.
        result.exceptionOrNull()?.let {
            onComplete(Result.failure(it))
        }
    }

}
