/*
 * Supplies the ACTION_HISTORY event name used by both action-history tag classes and the search
 * handler.
 */
package com.orange.omnis.feature.action_ui.analytic

enum class AnalyticTag {
    ACTION_HISTORY
}
