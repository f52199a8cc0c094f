/*
 * Models a product as a required list of characteristics and an optional price list that defaults
 * to null.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductDto(
  @Json(name = "productCharacteristic")
  public val productCharacteristic: List<ProductCharacteristicDto>,
  @Json(name = "productPrice")
  public val productPrice: List<ItemPriceDto>? = null,
)
