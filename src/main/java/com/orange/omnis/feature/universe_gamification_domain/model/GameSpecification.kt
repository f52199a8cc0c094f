/*
 * Carries a game specification whose state and characteristic types are plain strings, with an
 * image, optional name and description, and banners.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

data class GameSpecification(
    val image: Image,
    val betCharacteristicsType: String,
    val betResponseCharacteristicsType: String,
    val name: String? = null,
    val description: String? = null,
    val id: String,
    val state: String,
    val gameCharacteristicsType: String,
    val banners: List<Banner>
)
