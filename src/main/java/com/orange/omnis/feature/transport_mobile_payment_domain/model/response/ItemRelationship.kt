/*
 * Immutable link holding an id and a free-text relationship type.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.response

data class ItemRelationship(
    val id: String,
    val relationshipType: String,
)
