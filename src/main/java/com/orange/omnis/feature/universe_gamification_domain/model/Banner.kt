package com.orange.omnis.feature.universe_gamification_domain.model

/**
 * A banner shown for a game, in which only type must be non-null.
 */
data class Banner(
    val image: Image? = null,
    val name: String? = null,
    val descriptions: String? = null,
    val id: String?,
    val type: String,
)
