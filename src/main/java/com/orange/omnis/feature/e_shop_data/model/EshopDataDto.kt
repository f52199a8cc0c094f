package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Every field is nullable with a null default, so any key may be missing from the JSON. The
 * categories list does not allow null elements.
 */
@d_2(generateAdapter = true)
data class EshopDataDto(

  @c_2(name = "background_url") val backgroundUrl: String? = null,

  @c_2(name = "categories") val categories: List<CategoriesItemDto>? = null,

  @c_2(name = "text_color") val textColor: String? = null,

  @c_2(name = "banners") val banners: List<BannersItemDto>? = null,

  @c_2(name = "card") val card: CardDto? = null
)
