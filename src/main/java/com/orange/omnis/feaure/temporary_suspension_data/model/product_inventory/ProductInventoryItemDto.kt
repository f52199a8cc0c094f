package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * productOffering, id and status have no defaults, so they must be present and non-null in JSON;
 * every other field falls back to null when missing.
 */
@d_2(generateAdapter = true)
data class ProductInventoryItemDto(
        @c_2(name = "productOffering") val productOffering: ProductOfferingDto,
        @c_2(name = "productRelationship") val productRelationship: List<ProductRelationshipItemDto>? = null,
        @c_2(name = "id") val id: String,
        @c_2(name = "startDate") val startDate: String? = null,
        @c_2(name = "status") val status: String,
        @c_2(name = "productCharacteristic") val productCharacteristic: List<ProductCharacteristicItemDto>? = null,
        @c_2(name = "terminationDate") val terminationDate: String? = null,
        @c_2(name = "billingAccount") val billingAccount: BillingAccountDto? = null,
        @c_2(name = "relatedParty") val relatedParty: List<RelatedPartyItemDto>? = null,
        @c_2(name = "account") val account: AccountDto? = null
)
