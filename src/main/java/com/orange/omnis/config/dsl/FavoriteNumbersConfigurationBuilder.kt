/*
 * Builds a FavoriteNumbersConfiguration from four switches that default to true, an optional
 * activation link and an optional list of authorized number patterns.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CountryMsisdnPattern
import com.orange.omnis.config.FavoriteNumbersConfiguration

@ConfigurationDslMarker
class FavoriteNumbersConfigurationBuilder {

    var activationLink: String? = null

    private var authorizedNumbersPatterns: List<CountryMsisdnPattern>? = null

    var updateNumberEnabled = true
    var deleteNumberEnabled = true
    var checkNumbersPattern = true
    var displayMessageFromBackend = true

    /**
     * Each call replaces the pattern list. If this is never called, null reaches the
     * configuration.
     */
    fun authorizedNumbersPatterns(init: ListBuilder<CountryMsisdnPattern>.() -> Unit) {
        this.authorizedNumbersPatterns = ListBuilder<CountryMsisdnPattern>().apply(init).build()
    }

    /**
     * Arguments are passed by position: the update and delete flags, the pattern check, the
     * patterns, the link, then displayMessageFromBackend. Swapped Booleans would compile.
     */
    internal fun build(): FavoriteNumbersConfiguration {
        return FavoriteNumbersConfiguration(
            this.updateNumberEnabled,
            this.deleteNumberEnabled,
            this.checkNumbersPattern,
            this.authorizedNumbersPatterns,
            this.activationLink,
            this.displayMessageFromBackend
        )
    }
}
