/*
 * Moshi-mapped product offering in which every field is nullable and optional; an absent id
 * defaults to a fixed offering identifier, and the rest default to null.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOffering(
    @Json(name = "id") val id: String? = "SPO_PUBLIC_TRANSPORT_ETICKET",

    @Json(name = "name") val name: String? = null,

    @Json(name = "isBundle") val isBundle: Boolean? = null,

    @Json(name = "productOfferingType") val productOfferingType: String? = null,

    @Json(name = "description") val description: String? = null
)
