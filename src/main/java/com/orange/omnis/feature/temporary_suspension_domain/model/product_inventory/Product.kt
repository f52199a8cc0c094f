/*
 * A product with an id, a status and its non-null offering.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model.product_inventory

data class Product(
    val id: String,
    val status: String,
    val offering: Offering
)
