/*
 * Holds one product offering, which may be null when none is present.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class ValueProduct(
    val productOffering: ProductOffering?
)
