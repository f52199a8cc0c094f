/*
 * Builds a WHEEL_OF_PRIZES_BET analytics tag under the same name as WheelBetErrorEvent, so only
 * its keys (bet_id, product_id, product_name) tell them apart; plan_type may be null.
 */
package com.orange.omnis.feature.universe_gamification_domain.utils

import com.orange.omnis.library.analytics.AnalyticsTag

class WheelBetSuccessEvent(gameId: String, betId: String, productId: String, productName: String,  msisdn: String, planType: String?) : AnalyticsTag(
    name = "WHEEL_OF_PRIZES_BET",
    details = mapOf(
        "game_id" to gameId,
        "bet_id" to betId,
        "product_id" to productId,
        "product_name" to productName,
        "msisdn" to msisdn,
        "plan_type" to planType
    )
)
