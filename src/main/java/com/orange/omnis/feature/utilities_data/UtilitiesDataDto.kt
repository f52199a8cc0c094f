/*
 * Models the utilities data object: background and text color strings, category and banner lists
 * whose elements may be null, and a card, all optional with null defaults.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UtilitiesDataDto(
  @Json(name = "background_url") val backgroundUrl: String? = null,

  @Json(name = "categories") val categories: List<CategoriesItemDto?>? = null,

  @Json(name = "text_color") val textColor: String? = null,

  @Json(name = "banners") val banners: List<BannersItemDto?>? = null,

  @Json(name = "card") val card: CardDto? = null
)
