/*
 * Describes one cart line: its product or offering, action, relationships, prices, terms and
 * status.
 */
package com.orange.omnis.library.esim.domain.model

data class CartItem(
    val product: Product? = null,
    val quantity: Int = 1,
    val productOffering: ProductOffering?,
    val action: String?,
    val cartItemRelationship: List<CartItemRelationshipItem>?,
    val itemPrice: List<ItemPriceItem>? = null,
    val itemTerm: List<ProductOfferingTerm>? = null,
    val id: String?,
    val status: String? = null,
    val statusReason: List<StatusReason>? = null
)
