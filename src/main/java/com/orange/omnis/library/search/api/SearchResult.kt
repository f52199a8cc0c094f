/*
 * A search hit: display name, feature tag, native flag and a replaceable click action.
 */
package com.orange.omnis.library.search.api

import android.content.Context

class SearchResult @JvmOverloads constructor(val name: String, val tag: String, var isNativeFeature: Boolean = true) {
    var onUserClick: (Context) -> Unit = {}
}
