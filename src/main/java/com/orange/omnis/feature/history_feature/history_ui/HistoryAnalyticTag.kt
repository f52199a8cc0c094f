/*
 * Analytics feature tag shared by the history menu item and search.
 */
package com.orange.omnis.feature.history_feature.history_ui

object HistoryAnalyticTag {
    const val HISTORY_TAG = "history_tag"
}
