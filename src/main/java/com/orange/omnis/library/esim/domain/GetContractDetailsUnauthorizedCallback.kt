package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.ProductCatalog

/**
 * Takes no arguments and reports an unauthorized user to onComplete as a failed ProductCatalog
 * Result holding a new OmnisError.UnauthorizedUser.
 */
internal class GetContractDetailsUnauthorizedCallback(private val onComplete: (Result<ProductCatalog>) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }
}
