/*
 * Holds one product offering's JSON fields; each is nullable and defaults to null when absent.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingDto(
    val isBundle: Boolean? = null,
    val productOfferingType: String? = null,
    val name: String? = null,
    val description: String? = null,
    val id: String? = null
)
