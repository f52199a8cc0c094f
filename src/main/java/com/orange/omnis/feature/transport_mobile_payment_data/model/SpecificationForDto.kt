/*
 * Holds one product specification as it is read from or written to JSON, with each property bound
 * to the key of the same name. Moshi builds and reads it through SpecificationForDtoJsonAdapter.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecificationForDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "lifecycleStatus")
    val lifecycleStatus: String,
    @Json(name = "category")
    val category: List<CategoryDto>,
    @Json(name = "isBundle")
    val isBundle: Boolean,
    @Json(name = "isSellable")
    val isSellable: Boolean,
    @Json(name = "isCustomerVisible")
    val isCustomerVisible: Boolean,
    @Json(name = "productOfferingType")
    val productOfferingType: String,
    @Json(name = "productOfferingPrice")
    val productOfferingPrice: List<ProductOfferingPriceDto>,
    @Json(name = "prodSpecCharValueUse")
    val prodSpecCharValueUse: List<ProdSpecCharValueUseDto>,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String? = null
)
