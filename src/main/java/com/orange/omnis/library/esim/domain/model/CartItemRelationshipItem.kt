/*
 * Pairs a relationship type with an id, and either one may be null.
 */
package com.orange.omnis.library.esim.domain.model

data class CartItemRelationshipItem(
    val relationshipType: String?,
    val id: String?
)
