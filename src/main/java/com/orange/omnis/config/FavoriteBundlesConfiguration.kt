package com.orange.omnis.config

import com.orange.omnis.domain.user.Plan

/**
 * Both lists default to null, so an unset configuration is distinguishable from an explicitly
 * empty list.
 */
data class FavoriteBundlesConfiguration(
    val availableMsisdnPrefixes: List<String>? = null,
    val availablePlans: List<Plan.Type>? = null,
) {
    // First configured prefix, or null when there is none
    @Deprecated("")
    val availableMsisdnPrefix: String?
        get() = availableMsisdnPrefixes?.firstOrNull()
}
