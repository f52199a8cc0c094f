/*
 * Builds a PukCodeConfiguration whose code list comes from an optional pukCodes { } block.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.PukCode
import com.orange.omnis.config.PukCodeConfiguration

@ConfigurationDslMarker
class PukCodeConfigurationBuilder internal constructor() {

    /**
     * Stays null rather than empty when pukCodes { } is never called, and a second call replaces
     * the first list.
     */
    private var pukCodes: List<PukCode>? = null

    fun pukCodes(
        init: ListBuilder<PukCode>.() -> Unit
    ) {
        pukCodes = ListBuilder<PukCode>()
            .apply(init)
            .build()
    }

    internal fun build(): PukCodeConfiguration {
        return PukCodeConfiguration(
            pukCodes = pukCodes
        )
    }
}
