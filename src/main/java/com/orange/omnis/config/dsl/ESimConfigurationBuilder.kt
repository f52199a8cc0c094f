/*
 * Holds eSIM settings and copies them into ESimConfiguration on build(): an optional payment URL
 * and order id, whether eSIM access is shown, a minimum battery level, and two plan type lists.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.ESimConfiguration
import com.orange.omnis.domain.user.Plan

@ConfigurationDslMarker
class ESimConfigurationBuilder {
    var eSimPaymentCustomOrderId: String? = null
    var eSimPaymentUrl: String? = null
    var displayESimAccess = true
    /**
     * Defaults to 70. No bounds are checked here, so any Int assigned is passed through unchanged.
     */
    var minBatteryLevel = 70
    /**
     * Both plan type lists start empty and are forwarded as given.
     */
    var forbiddenPlans: List<Plan.Type> = listOf()
    var allowedSwapPlans: List<Plan.Type> = listOf()

    internal fun build(): ESimConfiguration {
        return ESimConfiguration(
            displayESimAccess = displayESimAccess,
            eSimPaymentUrl = eSimPaymentUrl,
            eSimPaymentCustomOrderId = eSimPaymentCustomOrderId,
            minBatteryLevel = minBatteryLevel,
            forbiddenPlans = forbiddenPlans,
            allowedSwapPlans = allowedSwapPlans,
        )
    }
}
