/*
 * Holds an offering price's optional name and id, both null when absent.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingPrice(
    val name: String? = null,
    val id: String? = null
)
