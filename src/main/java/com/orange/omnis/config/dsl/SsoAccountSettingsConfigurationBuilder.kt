/*
 * Builds an SsoAccountSettingsConfiguration from one optional settings URL, which reaches the
 * result as null when the lambda leaves it unset.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.SsoAccountSettingsConfiguration

@ConfigurationDslMarker
class SsoAccountSettingsConfigurationBuilder internal constructor() {

    var settingsUrl: String? = null

    internal fun build(): SsoAccountSettingsConfiguration {
        return SsoAccountSettingsConfiguration(
            settingsUrl = settingsUrl
        )
    }
}
