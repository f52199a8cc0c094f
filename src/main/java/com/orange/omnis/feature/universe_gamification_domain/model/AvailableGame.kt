package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Banners is the only nullable field; a missing or null value for the other four fails parsing in
 * the adapter.
 */
@d_2(generateAdapter = true)
data class AvailableGame(
    @c_2(name = "id") val id: String,
    @c_2(name = "name") val name: String,
    @c_2(name = "rules") val rules: String,
    @c_2(name = "gameSpecification") val gameSpecification: GameSpecificationId,
    @c_2(name = "banners") val banners: List<Banner>?,
)
