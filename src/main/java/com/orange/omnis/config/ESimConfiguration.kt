package com.orange.omnis.config

import com.orange.omnis.domain.user.Plan

/**
 * Configuration related to eSim
 *
 * @property displayESimAccess If e-SIM feature is enabled
 * @property eSimPaymentUrl (Optional) Url used to pay to use this feature
 * @property eSimPaymentCustomOrderId Id in payment url
 * @property minBatteryLevel Level of battery to use eSim
 * @property forbiddenPlans List of plans that prohibit the use of eSim
 * @property allowedSwapPlans List of plans that allow the use of eSim swap
 */
data class ESimConfiguration @JvmOverloads constructor(
    val displayESimAccess: Boolean = true,
    val eSimPaymentUrl: String? = null,
    val eSimPaymentCustomOrderId: String? = null,
    val minBatteryLevel: Int = 70,
    val forbiddenPlans: List<Plan.Type> = emptyList(),
    val allowedSwapPlans: List<Plan.Type> = emptyList(),
)
