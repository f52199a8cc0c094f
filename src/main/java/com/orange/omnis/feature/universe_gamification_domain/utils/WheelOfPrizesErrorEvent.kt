/*
 * Builds a WHEEL_OF_PRIZES analytics tag from an error code, game specification id, plan type and
 * msisdn; error_code and plan_type may be null.
 */
package com.orange.omnis.feature.universe_gamification_domain.utils

import com.orange.omnis.library.analytics.AnalyticsTag

class WheelOfPrizesErrorEvent(errorCode: String?, gameSpecId: String, planType: String?, msisdn: String) : AnalyticsTag(
    name = "WHEEL_OF_PRIZES",
    details = mapOf(
        "error_code" to errorCode,
        "game_specification_id" to gameSpecId,
        "plan_type" to planType,
        "msisdn" to msisdn
    )
)
