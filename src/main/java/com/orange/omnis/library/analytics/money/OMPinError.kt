/*
 * Builds om_pin_error with error_detail taken from the enum's value, so EXPIRED gives expired,
 * plus the feature_name passed in.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMPinError(
    error: AfterPinAuthenticationError,
    featureName: String
) : AnalyticsTag(
    name = "om_pin_error",
    details = mapOf(
        Pair(first = "error_detail", second = error.value),
        Pair(first = "feature_name", second = featureName)
    )
)
