/*
 * Builds an ImplicitAuthenticationConfig from a priority that defaults to 1 and a fallback flag
 * that is off by default.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.ImplicitAuthenticationConfig

@ConfigurationDslMarker
class ImplicitAuthenticationConfigBuilder {

    var fallbackToWassupTranslator = false
    var priority = 1

    internal fun build(): ImplicitAuthenticationConfig {
        return ImplicitAuthenticationConfig(this.priority, this.fallbackToWassupTranslator)
    }
}
