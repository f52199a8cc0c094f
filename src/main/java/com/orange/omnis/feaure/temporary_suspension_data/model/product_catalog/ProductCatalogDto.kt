/*
 * Describes one product catalog entry as read from JSON. Each property maps to the JSON key of the
 * same name. Every property except bundledProductOffering defaults to null when its key is absent.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation pairs this class with ProductCatalogDtoJsonAdapter. Because
 * bundledProductOffering has no default, the adapter always passes its value straight to the
 * constructor.
 */
@JsonClass(generateAdapter = true)
data class ProductCatalogDto(
    @Json(name = "isBundle")
    val isBundle: Boolean? = null,
    @Json(name = "productOfferingType")
    val productOfferingType: String? = null,
    @Json(name = "bundledProductOffering")
    val bundledProductOffering: List<BundledProductOfferingItemDto>?,
    @Json(name = "lifecycleStatus")
    val lifecycleStatus: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "isSellable")
    val isSellable: Boolean? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "productOfferingOption")
    val productOfferingOption: ProductOfferingOptionDto? = null,
    @Json(name = "category")
    val category: List<CategoryItemDto>? = null,
    @Json(name = "isCustomerVisible")
    val isCustomerVisible: Boolean? = null
)
