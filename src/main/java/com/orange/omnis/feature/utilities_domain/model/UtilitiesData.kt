/*
 * Top-level utilities content: background URL, categories, text color, banners and card, all
 * optional and null by default.
 */
package com.orange.omnis.feature.utilities_domain.model

data class UtilitiesData(
    val backgroundUrl: String? = null,
    val categories: List<CategoryItem>? = null,
    val textColor: String? = null,
    val banners: List<BannerItem>? = null,
    val card: Card? = null
)
