package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.ProductOffering

/**
 * Takes no arguments and reports an unauthorized user to onComplete as a failed ProductOffering
 * list Result holding a new OmnisError.UnauthorizedUser.
 */
internal class GetCatalogByBundleUnauthorizedCallback(private val onComplete: (Result<List<ProductOffering>>) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
    }
}
