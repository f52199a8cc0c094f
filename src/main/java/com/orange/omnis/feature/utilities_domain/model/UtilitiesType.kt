/*
 * String constants naming four types: list, banner, grid and card.
 */
package com.orange.omnis.feature.utilities_domain.model

object UtilitiesType {
    const val LIST = "list"
    const val BANNER = "banner"
    const val GRID = "grid"
    const val CARD = "card"
}
