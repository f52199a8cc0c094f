/*
 * Names the action-history events whose lowercased names become analytics values.
 */
package com.orange.omnis.feature.action_ui.analytic

internal enum class AHActionName {
    ACTION_HISTORY_START,
    ACTION_HISTORY_GET_HISTORY_SUCCESS,
    ACTION_HISTORY_GET_HISTORY_ERROR
}
