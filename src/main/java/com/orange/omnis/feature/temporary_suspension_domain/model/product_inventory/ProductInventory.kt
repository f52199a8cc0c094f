/*
 * Pairs the current product with a programmed one; either may be null.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model.product_inventory

data class ProductInventory(
    val current: Product?,
    val programmed: Product?
)
