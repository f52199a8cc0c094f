/*
 * Converts a wheel-game DTO into a domain WheelGame, including its wheel characteristics, product
 * list, banners and optional play date. dtoToGame parses the play date first and then builds the
 * game. A missing schema location or an unparseable date ends the mapping with an exception
 * instead of producing a partial game.
 */
package com.orange.omnis.feature.universe_gamification_data.mapper

import com.orange.omnis.feature.universe_gamification_data.model.ProductDto
import com.orange.omnis.feature.universe_gamification_data.model.WheelGameDto
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecificationId
import com.orange.omnis.feature.universe_gamification_domain.model.Product
import com.orange.omnis.feature.universe_gamification_domain.model.ProductOffering
import com.orange.omnis.feature.universe_gamification_domain.model.WheelCharacteristics
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGame
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object WheelGameMapper {
    /**
     * Uses a fixed US locale with the device's default time zone. The pattern has no zone or
     * milliseconds.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    /**
     * A null play date maps to null. Non-null text must begin in the yyyy-MM-dd'T'HH:mm:ss shape,
     * or SimpleDateFormat.parse throws ParseException.
     */
    private fun getPlayDate(playDate: String?): Date? {
        return playDate?.let {
            format.parse(it) ?: throw Exception("Incorrect payment date format!")
        }
    }

    /**
     * Copies each product one to one and keeps the input order, so index and colour values stay as
     * given.
     */
    private fun List<ProductDto>.toProducts(): List<Product> {
        val result = mutableListOf<Product>()
        this.forEach { dto ->
            result.add(
                Product(
                    id = dto.id,
                    productOffering = ProductOffering(dto.productOffering.id),
                    name = dto.name,
                    index = dto.index,
                    backgroundColor = dto.backgroundColor,
                    textColor = dto.textColor
                )
            )
        }
        return result
    }

    fun dtoToGame(dto: WheelGameDto): WheelGame {
        val playDate = getPlayDate(dto.playDate)
        return WheelGame(
            id = dto.id,
            name = dto.name,
            state = dto.state,
            rules = dto.rules,
            betsCount = dto.betsCount,
            gameSpecification = GameSpecificationId(dto.gameSpecification.id),
            gameCharacteristics = WheelCharacteristics(
                type = dto.gameCharacteristics.type,
                schemaLocation = dto.gameCharacteristics.schemaLocation
                    ?: throw Exception("No Schema location"),
                period = dto.gameCharacteristics.period,
                probability = dto.gameCharacteristics.probability,
                wheelType = dto.gameCharacteristics.wheelType
            ),
            products = dto.products.toProducts(),
            playDate = playDate,
            banners = BannerMapper.bannersDtoToBanner(dto.banners)
        )
    }
}
