/*
 * Holds four string constants used as e-shop type values.
 */
package com.orange.omnis.feature.e_shop_domain.models

object EShopType {
    const val LIST = "list"
    const val GRID = "grid"
    const val CARD = "card"
    const val BANNER = "banner"
}
