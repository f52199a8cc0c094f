/*
 * Data class for one custom-options entry: a title resource, a URL to open, and optional MSISDN
 * parameter, requirement, prefix and analytics-tag settings.
 */
package com.orange.omnis.config

import com.orange.omnis.library.analytics.AnalyticsTag

data class CustomOptionsCategory(
    val categoryTitleRes: Int,
    val urlToOpen: String,
    val msisdnParameterName: String? = null,
    val isMsisdnRequired: Boolean = false,
    val msisdnPrefix: String? = null,
    val analyticsTag: AnalyticsTag? = null
)
