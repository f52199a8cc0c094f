/*
 * Holds the detail keys shared by the wheel of fortune analytics tags.
 */
package com.orange.omnis.feature.universe_gamification_ui.analytic

object WFAnalyticKey {
    const val ACTION_NAME = "action_name"
    const val ERROR_MESSAGE = "error_message"
}
