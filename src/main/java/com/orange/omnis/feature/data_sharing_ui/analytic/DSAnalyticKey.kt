/*
 * Holds the detail map keys shared by both data sharing tag classes.
 */
package com.orange.omnis.feature.data_sharing_ui.analytic

object DSAnalyticKey {

    const val ACTION_NAME = "action_name"
    const val ERROR_MESSAGE = "error_message"

}
