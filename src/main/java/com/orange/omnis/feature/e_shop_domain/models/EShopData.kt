/*
 * Root payload passed to onSuccess; every field defaults to null, so an instance with no fields
 * set is valid.
 */
package com.orange.omnis.feature.e_shop_domain.models

data class EShopData(
    val backgroundUrl: String? = null,
    val categories: List<CategoryItem>? = null,
    val textColor: String? = null,
    val banners: List<BannerItem>? = null,
    val card: Card? = null,
)
