/*
 * Converts a wheel-game bet DTO into a domain WheelGameBet. The bet characteristics, the product
 * from the response characteristics, the banners, the game id and the public key are copied into
 * domain types, and the bet timestamp text is parsed into a Date. One formatter is held in the
 * object, so every call parses with the same pattern.
 */
package com.orange.omnis.feature.universe_gamification_data.mapper

import com.orange.omnis.feature.universe_gamification_data.model.WheelBetResponseCharacteristicsDto
import com.orange.omnis.feature.universe_gamification_data.model.WheelGameBetDto
import com.orange.omnis.feature.universe_gamification_domain.model.Product
import com.orange.omnis.feature.universe_gamification_domain.model.ProductOffering
import com.orange.omnis.feature.universe_gamification_domain.model.WheelBetResponseCharacteristics
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGameBet
import com.orange.omnis.feature.universe_gamification_domain.model.request.BetCharacteristics
import com.orange.omnis.feature.universe_gamification_domain.model.request.Game
import com.orange.omnis.feature.universe_gamification_domain.model.request.PublicKey
import java.text.SimpleDateFormat
import java.util.Locale

object WheelGameBetMapper {
    /**
     * The pattern expects date-time text with a literal T and no zone or fractional seconds.
     * Parsing uses the device's default locale and time zone.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    /**
     * Copies the single product, including its offering id, index and colours, into the domain
     * Product shape.
     */
    private fun toWheelBetResponseCharacteristics(dto: WheelBetResponseCharacteristicsDto): WheelBetResponseCharacteristics {
        return WheelBetResponseCharacteristics(
            product = Product(
                id = dto.product.id,
                productOffering = ProductOffering(id = dto.product.productOffering.id),
                name = dto.product.name,
                index = dto.product.index,
                backgroundColor = dto.product.backgroundColor,
                textColor = dto.product.textColor
            )
        )
    }

    fun dtoToWheelGameBet(dto: WheelGameBetDto): WheelGameBet {
        return WheelGameBet(
            betCharacteristics = BetCharacteristics(
                type = dto.betCharacteristics.type,
                schemaLocation = dto.betCharacteristics.schemaLocation
            ),
            betResponseCharacteristics = toWheelBetResponseCharacteristics(dto.betResponseCharacteristics),
            banners = BannerMapper.bannersDtoToBanner(dto.banners),
            id = dto.id,
            state = dto.state,
            betDateTime = format.parse(dto.betDateTime) ?: throw Exception("Incorrect date format!"),
            game = Game(id = dto.game.id),
            publicKey = PublicKey(id = dto.publicKey.id, idType = dto.publicKey.name)
        )
    }
}
