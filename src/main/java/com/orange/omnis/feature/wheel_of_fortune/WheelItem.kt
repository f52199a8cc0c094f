package com.orange.omnis.feature.wheel_of_fortune

/**
 * One sector of the wheel: the prize it shows, its slot (the index the backend names when a bet
 * wins it) and its colours as "#RRGGBB" strings.
 */
data class WheelItem(
    val productOfferId: String,
    val productName: String,
    val productSlot: Double,
    val textColor: String,
    val backgroundColor: String,
    val productOfferingId: String
)
