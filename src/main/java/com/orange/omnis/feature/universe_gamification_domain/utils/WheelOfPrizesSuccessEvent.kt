/*
 * Builds a WHEEL_OF_PRIZES analytics tag from game name, specification id and state; plan_name and
 * msisdn default to null, so those keys stay in the map with null values.
 */
package com.orange.omnis.feature.universe_gamification_domain.utils

import com.orange.omnis.library.analytics.AnalyticsTag

class WheelOfPrizesSuccessEvent(gameName: String, gameSpecId: String, gameState: String, planName: String? = null, msisdn: String? = null) : AnalyticsTag(
    name = "WHEEL_OF_PRIZES",
    details = mapOf(
        "game_name" to gameName,
        "game_specification_id" to gameSpecId,
        "game_state" to gameState,
        "plan_name" to planName,
        "msisdn" to msisdn
    )
)
