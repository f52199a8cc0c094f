/*
 * Pairs an optional relationship type with an optional id.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemRelationshipItem(
  val relationshipType: String? = null,
  val id: String? = null
)
