package com.orange.omnis.config

import er.a_2

/**
 * Only searchQueryMinLength is stored; the secondary constructor drops isSearchEnabled.
 */
data class SearchConfiguration(
    val searchQueryMinLength: Int = 3
) {
    // isSearchEnabled is accepted but not stored
    @a_2
    constructor(isSearchEnabled: Boolean = false, searchQueryMinLength: Int = 3) : this(searchQueryMinLength)
}
