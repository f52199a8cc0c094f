/*
 * Detail map keys used by the action and error analytics tags.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.analytic

object TMPAnalyticKey {
    const val ACTION_NAME = "action_name"
    const val ERROR_MESSAGE = "error_message"
}
