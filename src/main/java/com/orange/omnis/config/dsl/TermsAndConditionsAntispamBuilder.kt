/*
 * Gathers a SettingsLanguage-to-String map and wraps it in TermsAndConditionsAntispam on build.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.config.TermsAndConditionsAntispam

@ConfigurationDslMarker
class TermsAndConditionsAntispamBuilder {
    private var termsAndConditionsAntispamFileByLanguage: Map<SettingsLanguage, String> = emptyMap()

    /**
     * The map is private, so this block is the only way to set it. A later call replaces the whole
     * map, and without any call build gets an empty map.
     */
    fun termsAndConditionsAntispamFileByLanguage(init: MapBuilder<SettingsLanguage, String>.() -> Unit) {
        termsAndConditionsAntispamFileByLanguage = MapBuilder<SettingsLanguage, String>().apply(init).build()
    }

    internal fun build() = TermsAndConditionsAntispam(termsAndConditionsAntispamFileByLanguage)
}
