/*
 * Map keys shared by the action-history event and error-event tags.
 */
package com.orange.omnis.feature.action_ui.analytic

internal object AHAnalyticKey {
    const val ACTION_NAME = "action_name"
    const val ERROR_MESSAGE = "error_message"
}
