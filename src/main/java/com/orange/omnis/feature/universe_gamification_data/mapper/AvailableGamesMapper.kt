/*
 * Converts a list of available-game DTOs into domain AvailableGame objects, one per item and in
 * the same order. Each game keeps its id, name and rules, wraps its specification id in
 * GameSpecificationId, and passes its banners to BannerMapper.
 */
package com.orange.omnis.feature.universe_gamification_data.mapper

import com.orange.omnis.feature.universe_gamification_data.model.AvailableGameDto
import com.orange.omnis.feature.universe_gamification_domain.model.AvailableGame
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecificationId

object AvailableGamesMapper {
    private fun dtoToAvailableGame(dto: AvailableGameDto): AvailableGame {
        return AvailableGame(
            id = dto.id,
            name = dto.name,
            rules = dto.rules,
            gameSpecification = GameSpecificationId(dto.gameSpecification.id),
            banners = BannerMapper.bannersDtoToBanner(dto.banners)
        )
    }

    /**
     * Builds a new list on each call; an empty input gives an empty list.
     */
    fun dtoToAvailableGames(dtoItems: List<AvailableGameDto>): List<AvailableGame> {
        val result = mutableListOf<AvailableGame>()
        dtoItems.forEach {
            result.add(
                dtoToAvailableGame(it)
            )
        }
        return result
    }
}
