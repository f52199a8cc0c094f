/*
 * Describes one banner: imageURL and redirectUrl are required String-to-String maps, while every
 * other field may be null.
 */
package com.orange.omnis.feature.e_shop_domain.models

data class BannerItem(
    val button: Button? = null,
    val image: String? = null,
    val imageURL: Map<String, String>,
    val redirectUrl: Map<String, String>,
    val description: Description? = null,
    val title: Title? = null,
    val type: String? = null,
)
