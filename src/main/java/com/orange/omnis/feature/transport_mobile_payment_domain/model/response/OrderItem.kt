/*
 * Immutable line of a purchase order with its product, offering and name.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.response

import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Product
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductOffering

/**
 * Only state may be null here; productOffering cannot be.
 */
data class OrderItem(
    val id: String,
    val action: String,
    val product: Product,
    val productOffering: ProductOffering,
    val name: String,
    val state: String?,
)
