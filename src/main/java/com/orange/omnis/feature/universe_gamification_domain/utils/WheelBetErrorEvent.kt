/*
 * Builds a WHEEL_OF_PRIZES_BET analytics tag whose details map holds the game id, error code,
 * description, msisdn and plan_type, which may be null.
 */
package com.orange.omnis.feature.universe_gamification_domain.utils

import com.orange.omnis.library.analytics.AnalyticsTag

class WheelBetErrorEvent(gameId: String, errorCode: String, description: String, msisdn: String, planType: String?) : AnalyticsTag(
    name = "WHEEL_OF_PRIZES_BET",
    details = mapOf(
        "game_id" to gameId,
        "error_code" to errorCode,
        "description" to description,
        "msisdn" to msisdn,
        "plan_type" to planType
    )
)
