package com.orange.omnis.config


/**
 * Only searchQueryMinLength is stored; the secondary constructor drops isSearchEnabled.
 */
data class SearchConfiguration(
    val searchQueryMinLength: Int = 3
) {
    // isSearchEnabled is accepted but not stored
    @Deprecated("")
    constructor(isSearchEnabled: Boolean = false, searchQueryMinLength: Int = 3) : this(searchQueryMinLength)
}
