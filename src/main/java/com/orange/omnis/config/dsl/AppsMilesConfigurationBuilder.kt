/*
 * Four string settings, all backed by Delegates.notNull, feed an AppsMilesConfiguration. build()
 * throws IllegalStateException if any of partnerId, partnerSecret, appId or baseUrl was never
 * assigned.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AppsMilesConfiguration
import kotlin.properties.Delegates

@ConfigurationDslMarker
class AppsMilesConfigurationBuilder{
    var partnerId: String by Delegates.notNull()
    var partnerSecret: String by Delegates.notNull()
    var appId: String by Delegates.notNull()
    var baseUrl: String by Delegates.notNull()

    internal fun build(): AppsMilesConfiguration {
        return AppsMilesConfiguration(
            partnerId=partnerId,
            partnerSecret=partnerSecret,
            appId=appId,
            baseUrl=baseUrl
        )
    }
}
