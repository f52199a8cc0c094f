/*
 * Describes a product catalog entry as Moshi reads it, with every field optional, so a missing or
 * null key simply leaves that property null.
 */
package com.orange.omnis.library.esim.data.dto

import com.orange.omnis.library.esim.data.dto.shoppingcart.ProductOfferingTermDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCatalogResponseDTO(
    @Json(name = "isBundle")
    val isBundle: Boolean? = null,
    val lifecycleStatus: String? = null,
    @Json(name = "isSellable")
    val isSellable: Boolean? = null,
    val description: String? = null,
    val productOfferingPrice: List<ProductOfferingPriceItemDTO>? = null,
    val productOfferingType: String? = null,
    val bundledProductOffering: List<BundledProductOfferingItemDTO>? = null,
    val name: String? = null,
    val id: String? = null,
    val productOfferingOption: ProductOfferingOptionDTO? = null,
    val category: List<CategoryItem>? = null,
    val isCustomerVisible: Boolean? = null,
    val bundledProductCharacteristic: List<BundledProductCharacteristicItemDTO>? = null,
    val productOfferingTerm: List<ProductOfferingTermDTO>? = null,
    val prodSpecCharValueUse: List<ProdSpecCharValueUseItemDTO>? = null
)
