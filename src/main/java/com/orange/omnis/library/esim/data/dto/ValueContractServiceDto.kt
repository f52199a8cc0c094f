/*
 * Pairs a required id with a required ProductOfferingDto for JSON exchange through Moshi.
 */
package com.orange.omnis.library.esim.data.dto

import com.orange.omnis.library.esim.data.dto.shoppingcart.ProductOfferingDto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueContractServiceDto (
    val id: String,
    val productOffering: ProductOfferingDto
)
