/*
 * Enumerates game characteristics kinds: none, quiz or wheel.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

enum class GameCharacteristicsType {
    NONE,QUIZ_CHARACTERISTICS,WHEEL_CHARACTERISTICS
}
