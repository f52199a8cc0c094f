package com.orange.omnis.feature.universe_gamification_domain.model

/**
 * One prize sector of the wheel: its label, position (index) and colours as the backend sends them.
 */
data class Product(
    val id: String,
    val productOffering: ProductOffering,
    val name: String,
    val index: Double,
    val backgroundColor: String,
    val textColor: String
)

/**
 * Offering behind a prize, known only by its id.
 */
data class ProductOffering(val id: String)

/**
 * What a bet on the wheel won.
 */
data class WheelBetResponseCharacteristics(val product: Product)
