/*
 * Bundle keys for the history page index and its title.
 */
package com.orange.omnis.feature.history_feature.history_ui

object HKey {
    const val PAGE = "page"
    const val ARG_TITLE = "title"
}
