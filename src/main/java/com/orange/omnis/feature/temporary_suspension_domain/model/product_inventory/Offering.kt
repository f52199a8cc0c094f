/*
 * An offering identified by id, with a name and a type.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model.product_inventory

data class Offering(
    val id: String,
    val name: String,
    val type: String
)
