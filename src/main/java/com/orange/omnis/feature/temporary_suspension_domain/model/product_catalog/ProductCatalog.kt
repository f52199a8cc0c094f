/*
 * A named, typed catalog entry with a position and a mutable selection flag.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model.product_catalog

data class ProductCatalog(
    val id: String,
    val name: String,
    val type: String,
    var isSelected: Boolean = false,
    val index: Int
)
