/*
 * Forwards a Result holding a list of ProductOffering to onComplete, rebuilding a success from its
 * list or a failure from its exception.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.ProductOffering

private class GetOffersResultForwarder(
    private val onComplete: (Result<List<ProductOffering>>) -> Unit
) : (Result<List<ProductOffering>>) -> Unit {
    override fun invoke(result: Result<List<ProductOffering>>) {
        // Exactly one of these branches runs for a given Result, so onComplete fires once.
        result.onSuccess {
            onComplete(Result.success(it))
        }
        result.onFailure {
            onComplete(Result.failure(it))
        }
    }

}
