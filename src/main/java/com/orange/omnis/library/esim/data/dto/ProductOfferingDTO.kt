/*
 * Holds one product offering decoded by Moshi, with nested categories, prices, terms and bundled
 * items as lists of other DTOs; every field is nullable and defaults to null, so keys missing from
 * the JSON decode to null instead of failing.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi builds this type's JSON adapter through code generation rather than reflection.
 */
@JsonClass(generateAdapter = true)
data class ProductOfferingDTO(
    val id: String? = null,
    val lifecycleStatus: String? = null,
    val category: List<CategoryItemDTO>? = null,
    val isBundle: Boolean? = null,
    val isSellable: Boolean? = null,
    val isCustomerVisible: Boolean? = null,
    val productOfferingType: String? = null,
    val productOfferingOption: ProductOfferingOptionDTO? = null,
    val bundledProductCharacteristic: List<BundledProductCharacteristicItemDTO>? = null,
    val bundledProductOffering: List<BundledProductOfferingDTO>? = null,
    val productOfferingPrice: List<ProductOfferingPriceDTO>? = null,
    val productOfferingTerm: List<ProductOfferingTermDTO>? = null,
    val prodSpecCharValueUse: List<ProductSpecCharValueUseDTO>? = null,
    val name: String? = null,
    val description: String? = null
)
