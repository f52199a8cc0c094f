/*
 * Collects two language-keyed string maps through nested map blocks, and build() packs them into
 * an AboutFilesConfiguration. Each block builds a fresh map that replaces the stored one rather
 * than merging with it. A block that is never called leaves its map empty.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AboutFilesConfiguration

@ConfigurationDslMarker
class AboutFilesConfigurationBuilder {
    private var legalInfoFileByLanguage = emptyMap<String, String>()
    private var legalInfoWebPageByLanguage = emptyMap<String, String>()

    internal fun build(): AboutFilesConfiguration {
        return AboutFilesConfiguration(
            legalInfoFileByLanguage = legalInfoFileByLanguage,
            legalInfoWebPageByLanguage = legalInfoWebPageByLanguage,
        )
    }
    
    fun legalInfoFileByLanguage(init: MapBuilder<String, String>.() -> Unit) {
        legalInfoFileByLanguage = MapBuilder<String, String>().apply(init).build()
    }

    fun legalInfoWebPageByLanguage(init: MapBuilder<String, String>.() -> Unit) {
        legalInfoWebPageByLanguage = MapBuilder<String, String>().apply(init).build()
    }
}
