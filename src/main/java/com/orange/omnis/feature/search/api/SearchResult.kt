/*
 * One search hit: display name, feature tag and the click action.
 */
package com.orange.omnis.feature.search.api

import android.content.Context

data class SearchResult(
    val name: String,
    val tag: String,
    val onUserClick: (context: Context) -> Unit
)
