/*
 * Immutable qualification outcome for one item: product, offering, result string, related items
 * and unavailability reasons.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.response

import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Product
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductOffering

/**
 * state and both lists are nullable, so null differs from an empty list.
 */
data class QualificationItem(
    val id: String,
    val action: String,
    val state: String?,
    val productOffering: ProductOffering,
    val qualificationItemResult: String,
    val product: Product,
    val qualificationItemRelationship: List<ItemRelationship>?,
    val unavailableReason: List<UnavailableReason>?,
)
