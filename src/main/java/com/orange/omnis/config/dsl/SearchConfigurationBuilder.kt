/*
 * Builds a SearchConfiguration whose only setting, the minimum query length, defaults to 3 when
 * the lambda leaves it alone.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.SearchConfiguration

@ConfigurationDslMarker
class SearchConfigurationBuilder internal constructor() {

    var searchQueryMinLength  = 3

    internal fun build(): SearchConfiguration {
        return SearchConfiguration(
            searchQueryMinLength = searchQueryMinLength
        )
    }
}
