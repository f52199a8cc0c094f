/*
 * Immutable cart line with string action and status, unavailability reasons and its product.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.response

import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Product
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductOffering

/**
 * Only itemPrice and productOffering may be null; statusReason is always a list, possibly empty.
 */
data class CartItem(
    val id: String,
    val action: String,
    val status: String,
    val statusReason: List<UnavailableReason>,
    val itemPrice: List<ItemPrice>?,
    val product: Product,
    val productOffering: ProductOffering?,
)
