/*
 * Parameter keys used in the maps that loyalty program analytics tags send.
 */
package com.orange.omnis.feature.loyalty_program.ui.analytic

object LPAnalyticKey {
    const val ACTION_NAME = "action_name"
    const val ERROR_MESSAGE = "error_message"
}
