/*
 * Relays a ProductCatalog Result to onComplete, rewrapping either the catalog or the failure's
 * exception, so onComplete runs once per invoke.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.ProductCatalog

internal class GetContractDetailsResultCallback(private val onComplete: (Result<ProductCatalog>) -> Unit) :
    (Result<ProductCatalog>) -> Unit {

    override fun invoke(result: Result<ProductCatalog>) {
        if (result.isSuccess) {
            result.onSuccess { contractDetails -> onComplete(Result.success(contractDetails)) }
        }
        // The same throwable is passed on, so callers see the original error type.
        result.onFailure { onComplete(Result.failure(it)) }
    }
}
