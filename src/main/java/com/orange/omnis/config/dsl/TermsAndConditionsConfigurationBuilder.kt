/*
 * Gathers a SettingsLanguage-to-String map and wraps it in a TermsAndConditionsConfiguration on
 * build.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.config.TermsAndConditionsConfiguration

@ConfigurationDslMarker
class TermsAndConditionsConfigurationBuilder {
    private var termsAndConditionsFileByLanguage: Map<SettingsLanguage, String> = emptyMap()

    /**
     * This block is the only way to fill the private map. A second call discards the first map,
     * and with no call the map stays empty.
     */
    fun termsAndConditionsFileByLanguage(init: MapBuilder<SettingsLanguage, String>.() -> Unit) {
        termsAndConditionsFileByLanguage = MapBuilder<SettingsLanguage, String>().apply(init).build()
    }

    internal fun build() = TermsAndConditionsConfiguration(termsAndConditionsFileByLanguage)
}
