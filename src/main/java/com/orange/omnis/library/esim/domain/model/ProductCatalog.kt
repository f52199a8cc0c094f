/*
 * Pairs one contract ProductOffering with a non-null list of offer ProductOfferings.
 */
package com.orange.omnis.library.esim.domain.model

data class ProductCatalog(
    val contract: ProductOffering,
    val offers: List<ProductOffering>
)
