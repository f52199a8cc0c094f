/*
 * Converts game-specification DTOs into domain GameSpecification objects, one per input item and
 * in order. Each specification's image is copied field by field into an Image, and the bet and
 * game characteristic types are passed through unchanged. Banners go through BannerMapper, which
 * turns a missing banner list into an empty one.
 */
package com.orange.omnis.feature.universe_gamification_data.mapper

import com.orange.omnis.feature.universe_gamification_data.model.GameSpecificationDto
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecification
import com.orange.omnis.feature.universe_gamification_domain.model.Image

object GameSpecificationMapper {
    private fun dtoToGameSpecification(dto: GameSpecificationDto): GameSpecification {
        return GameSpecification(
            image = Image(
                size = dto.image.size,
                name = dto.image.name,
                id = dto.image.id,
                mimeType = dto.image.mimeType,
                url = dto.image.url
            ),
            betCharacteristicsType = dto.betCharacteristicsType,
            betResponseCharacteristicsType = dto.betResponseCharacteristicsType,
            name = dto.name,
            description = dto.description,
            id = dto.id,
            state = dto.state,
            gameCharacteristicsType = dto.gameCharacteristicsType,
            banners = BannerMapper.bannersDtoToBanner(dto.banners)
        )
    }

    fun dtoToGameSpecifications(dtoItems: List<GameSpecificationDto>): List<GameSpecification> {
        val result = mutableListOf<GameSpecification>()
        dtoItems.forEach {
            result.add(
                dtoToGameSpecification(it)
            )
        }
        return result
    }
}
