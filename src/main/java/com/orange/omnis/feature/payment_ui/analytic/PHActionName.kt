/*
 * Action names that label payment history analytics events by outcome.
 */
package com.orange.omnis.feature.payment_ui.analytic

internal enum class PHActionName {
    PAYMENT_HISTORY_START,
    PAYMENT_HISTORY_SUCCESS,
    PAYMENT_HISTORY_ERROR,
}
