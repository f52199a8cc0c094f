/*
 * Both properties use Delegates.notNull, so build() throws IllegalStateException unless
 * catalogTechnicalName and catalogDisplayNameRes were both assigned before it runs.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AceJourneyType
import kotlin.properties.Delegates

@ConfigurationDslMarker
class AceJourneyTypeBuilder{
    var catalogTechnicalName: String by Delegates.notNull()
    var catalogDisplayNameRes: Int by Delegates.notNull()

    internal fun build(): AceJourneyType {
        return AceJourneyType(
            catalogTechnicalName = catalogTechnicalName,
            catalogDisplayNameRes = catalogDisplayNameRes
        )
    }
}
