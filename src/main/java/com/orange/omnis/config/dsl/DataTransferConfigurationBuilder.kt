/*
 * Holds two data transfer switches, both off by default, and hands them to
 * DataTransferConfiguration through build().
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.DataTransferConfiguration

@ConfigurationDslMarker
class DataTransferConfigurationBuilder {
    var isPinCodeNeeded: Boolean = false
    var isServiceSubscriptionAllowed: Boolean = false

    internal fun build(): DataTransferConfiguration {
        // Named arguments keep the two Booleans correct even though they appear in a different
        // order than the fields.
        return DataTransferConfiguration(
            isServiceSubscriptionAllowed = isServiceSubscriptionAllowed,
            isPinCodeNeeded = isPinCodeNeeded,
        )
    }
}
