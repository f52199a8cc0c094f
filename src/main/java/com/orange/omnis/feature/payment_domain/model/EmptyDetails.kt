/*
 * Marks an expandable slot that holds no data, keeping only its id.
 */
package com.orange.omnis.feature.payment_domain.model

data class EmptyDetails(
    override val id: String,
): AExpandableItem(id)
