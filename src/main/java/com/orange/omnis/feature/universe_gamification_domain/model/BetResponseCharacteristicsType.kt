/*
 * Enumerates bet response characteristics kinds: none, quiz or wheel.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

enum class BetResponseCharacteristicsType {
    NONE,QUIZ_BET_RESPONSE_CHARACTERISTICS,WHEEL_BET_RESPONSE_CHARACTERISTICS
}
