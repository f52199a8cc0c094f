/*
 * Holds one shopping-cart item as read from or written to JSON. Every property is nullable and
 * defaults to null, so any subset of fields may be absent.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemDTO(
    val product: Product? = null,
    val quantity: Int? = null,
    val productOffering: ProductOfferingDto? = null,
    val action: String? = null,
    val cartItemRelationship: List<CartItemRelationshipItem?>? = null,
    val itemPrice: List<ItemPriceItem?>? = null,
    val itemTerm: List<ProductOfferingTermDTO>? = null,
    val id: String? = null,
    val status: String? = null,
    val statusReason: List<StatusReasonDTO>? = null
)
