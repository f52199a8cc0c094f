/*
 * Collects a journey entry point through the DSL and wraps it in a CountryFeatureJourneyType when
 * build() runs.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CountryFeatureJourneyType
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import kotlin.properties.Delegates

@ConfigurationDslMarker
class CountryFeatureJourneyTypeBuilder {
    /**
     * Delegates.notNull makes build() throw IllegalStateException if entryPoint was never assigned
     * before it is read.
     */
    var entryPoint: StartActivityMenuItem by Delegates.notNull()

    internal fun build(): CountryFeatureJourneyType {
        return CountryFeatureJourneyType(
            entryPoint = entryPoint,
        )
    }
}
