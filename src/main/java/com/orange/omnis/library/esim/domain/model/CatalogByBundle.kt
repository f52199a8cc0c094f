/*
 * Wraps one nullable BundledProductOffering, and two instances compare equal when their offerings
 * are equal.
 */
package com.orange.omnis.library.esim.domain.model

data class CatalogByBundle(
    val bundledProductOffering: BundledProductOffering?
)
