/*
 * Detail-map keys shared by the payment history analytics tag classes.
 */
package com.orange.omnis.feature.payment_ui.analytic

internal object PHAnalyticKey {
    const val ACTION_NAME = "action_name"
    const val ERROR_MESSAGE = "error_message"
}
