/*
 * Builds om_account from two enums and a feature name. The om_status and om_balance details use
 * each enum's value string, so SUFFICIENT gives sufficient, and feature_name is passed unchanged.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMAccount(
    clientStatus: ClientStatus,
    clientBalance: ClientBalance,
    featureName: String
) : AnalyticsTag(
    name = "om_account",
    details = mapOf(
        Pair(first = "om_status", second = clientStatus.value),
        Pair(first = "om_balance", second = clientBalance.value),
        Pair(first = "feature_name", second = featureName)
    )
)
