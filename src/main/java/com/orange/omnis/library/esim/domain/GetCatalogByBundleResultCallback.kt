/*
 * Relays a Result holding a list of ProductOffering to onComplete, rewrapping either the list or
 * the failure's exception, so onComplete runs once per invoke.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.ProductOffering

internal class GetCatalogByBundleResultCallback(private val onComplete: (Result<List<ProductOffering>>) -> Unit) :
    (Result<List<ProductOffering>>) -> Unit {

    override fun invoke(result: Result<List<ProductOffering>>) {
        if (result.isSuccess) {
            result.onSuccess { shoppingCart -> onComplete(Result.success(shoppingCart)) }
        }
        // The same throwable is passed on, so callers see the original error type.
        result.onFailure { onComplete(Result.failure(it)) }
    }
}
