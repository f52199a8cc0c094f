package com.orange.omnis.feature.universe_gamification_domain.model

/**
 * Lists the kinds of bet characteristics: none, quiz or wheel.
 */
enum class BetCharacteristicsType {
    NONE,
    QUIZ_BET_CHARACTERISTICS,
    WHEEL_BET_CHARACTERISTICS
}
