/*
 * Wraps a required url, and build() throws if url was never assigned because of its not-null
 * delegate.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.BotConnectorConfiguration
import kotlin.properties.Delegates

@ConfigurationDslMarker
class BotConnectorConfigurationBuilder {
    var url: String by Delegates.notNull()

    internal fun build() = BotConnectorConfiguration(url)
}
