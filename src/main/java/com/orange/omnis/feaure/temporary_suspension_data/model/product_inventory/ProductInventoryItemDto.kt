/*
 * Describes one product inventory entry read from JSON. Of its ten properties, productOffering, id
 * and status have no default and are non-null, so they must be supplied; the other seven default
 * to null.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use a dedicated adapter class for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class ProductInventoryItemDto(
        @Json(name = "productOffering") val productOffering: ProductOfferingDto,
        @Json(name = "productRelationship") val productRelationship: List<ProductRelationshipItemDto>? = null,
        @Json(name = "id") val id: String,
        @Json(name = "startDate") val startDate: String? = null,
        @Json(name = "status") val status: String,
        @Json(name = "productCharacteristic") val productCharacteristic: List<ProductCharacteristicItemDto>? = null,
        @Json(name = "terminationDate") val terminationDate: String? = null,
        @Json(name = "billingAccount") val billingAccount: BillingAccountDto? = null,
        @Json(name = "relatedParty") val relatedParty: List<RelatedPartyItemDto>? = null,
        @Json(name = "account") val account: AccountDto? = null
)
