/*
 * Turns a nullable list of banner DTOs into a list of domain Banner objects, converting each
 * banner's optional image with a private extension. The result is never null, so the game and bet
 * mappers can pass their banner fields straight in.
 */
package com.orange.omnis.feature.universe_gamification_data.mapper

import com.orange.omnis.feature.universe_gamification_data.model.BannerDto
import com.orange.omnis.feature.universe_gamification_data.model.ImageDto
import com.orange.omnis.feature.universe_gamification_domain.model.Banner
import com.orange.omnis.feature.universe_gamification_domain.model.Image

object BannerMapper {
    /**
     * A null image stays null; otherwise all five image fields are copied.
     */
    private fun ImageDto?.toImage(): Image? =
        this?.let {
            Image(
                size = it.size,
                name = it.name,
                id = it.id,
                mimeType = it.mimeType,
                url = it.url
            )
        }

    fun bannersDtoToBanner(dtoItems: List<BannerDto>?): List<Banner> {
        val result = mutableListOf<Banner>()
        // A null input list gives an empty list rather than null.
        dtoItems?.let {
            it.forEach { dto ->
                result.add(
                    Banner(
                        image = dto.image.toImage(),
                        name = dto.name,
                        descriptions = dto.descriptions,
                        id = dto.id,
                        type = dto.type
                    )
                )
            }
        }
        return result
    }
}
