/*
 * Holds one game available to a user, as read from JSON.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use AvailableGameJsonAdapter, which requires every field except
 * banners.
 */
@JsonClass(generateAdapter = true)
data class AvailableGame(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "rules") val rules: String,
    @Json(name = "gameSpecification") val gameSpecification: GameSpecificationId,
    @Json(name = "banners") val banners: List<Banner>?,
)
