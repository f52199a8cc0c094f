/*
 * Holds one cart item's id, action and product offering, and all three are required.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwapCartItemDTO(
    val id: String,
    val action: String,
    val productOffering: ProductOfferingDto
)
