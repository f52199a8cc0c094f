/*
 * Top-level shop data: a background URL, a text color, and lists of categories and banners plus a
 * card, each optional and defaulting to null.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EshopDataDto(

  @Json(name = "background_url") val backgroundUrl: String? = null,

  @Json(name = "categories") val categories: List<CategoriesItemDto>? = null,

  @Json(name = "text_color") val textColor: String? = null,

  @Json(name = "banners") val banners: List<BannersItemDto>? = null,

  @Json(name = "card") val card: CardDto? = null
)
