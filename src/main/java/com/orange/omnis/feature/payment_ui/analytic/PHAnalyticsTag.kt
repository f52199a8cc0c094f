/*
 * Event names for payment history analytics, passed by enum constant name.
 */
package com.orange.omnis.feature.payment_ui.analytic

internal enum class PHAnalyticsTag {
    PAYMENT_HISTORY,
    PAYMENT_HISTORY_SEARCH,
}
