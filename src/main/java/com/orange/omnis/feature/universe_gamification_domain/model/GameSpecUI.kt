/*
 * Holds a game specification for display: name and description default to null, and state,
 * characteristic types and qualification are nullable typed values rather than strings.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

data class GameSpecUI(
    val specificationId: String,
    val name: String? = null,
    val description: String? = null,
    val image: Image,
    val imageUri: String?,
    val banners: List<Banner>,
    val specState: SpecState?,
    val betCharacteristicsType: BetCharacteristicsType?,
    val betResponseCharacteristicsType: BetResponseCharacteristicsType?,
    val gameCharacteristicsType: GameCharacteristicsType?,
    val qualif:Qualif?
)
