/*
 * Models a product offering whose five fields are all nullable and all have defaults.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductOfferingDto(
  @Json(name = "id")
  public val id: String? = "SPO_PUBLIC_TRANSPORT_ETICKET",
  @Json(name = "name")
  public val name: String? = null,
  @Json(name = "isBundle")
  public val isBundle: Boolean? = null,
  @Json(name = "productOfferingType")
  public val productOfferingType: String? = null,
  @Json(name = "description")
  public val description: String? = null,
)
