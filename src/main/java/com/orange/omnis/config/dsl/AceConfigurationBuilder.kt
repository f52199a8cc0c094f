/*
 * Gathers the settings for an AceConfiguration through nested list and map blocks, each of which
 * builds a fresh collection and replaces the stored field. build() then copies every field into
 * the result. The HTTP client settings have no default, so httpClientConfiguration must be called
 * before build(). The other fields fall back to empty collections, or to null for the prospect
 * keys.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.config.AceWebLinkJourneyType
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.user.Plan
import kotlin.properties.Delegates

@ConfigurationDslMarker
class AceConfigurationBuilder {

    /**
     * Stays null, unlike the other collections, until prospectSheetsCatalogKeys is called; calling
     * it with an empty block stores an empty list instead.
     */
    private var prospectSheetsCatalogKeys: List<String>? = null
    /**
     * Delegates.notNull makes reading this before httpClientConfiguration has run throw
     * IllegalStateException, so build() fails unless that block was called first.
     */
    private var httpClientConfiguration: ApiHttpClientConfig by Delegates.notNull()
    private var sheetsCatalogKeysByPlanType = mapOf<Plan.Type, List<String>>()
    private var defaultSheetsCatalogKeys = emptyList<String>()
    private var offlineCatalogFileByLanguage = mapOf<SettingsLanguage, Int>()
    private var useLocaleCountryByLanguage = mapOf<SettingsLanguage, Boolean>()
    private var webLinkJourneyTypeByCatalogKey = mapOf<String, AceWebLinkJourneyType>()
    private var iconsByCatalogName = mapOf<String, Int>()

    /**
     * Calling this again discards the keys from the earlier call.
     */
    fun defaultSheetsCatalogKeys(init: ListBuilder<String>.() -> Unit) {
        defaultSheetsCatalogKeys = ListBuilder<String>().apply(init).build()
    }

    internal fun build() : AceConfiguration {
        return AceConfiguration(
            httpClientConfiguration = httpClientConfiguration,
            sheetsCatalogKeysByPlanType = sheetsCatalogKeysByPlanType,
            prospectSheetsCatalogKeys = prospectSheetsCatalogKeys,
            defaultSheetsCatalogKeys = defaultSheetsCatalogKeys,
            offlineCatalogFileByLanguage = offlineCatalogFileByLanguage,
            useLocaleCountryByLanguage = useLocaleCountryByLanguage,
            webLinkJourneyTypeByCatalogKey = webLinkJourneyTypeByCatalogKey,
            iconsByCatalogName = iconsByCatalogName
        )
    }

    fun httpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        this.httpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    fun iconsByCatalogName(init: MapBuilder<String, Int>.() -> Unit) {
        this.iconsByCatalogName = MapBuilder<String, Int>().apply(init).build()
    }

    fun offlineCatalogFileByLanguage(init: MapBuilder<SettingsLanguage, Int>.() -> Unit) {
        this.offlineCatalogFileByLanguage = MapBuilder<SettingsLanguage, Int>().apply(init).build()
    }

    fun prospectSheetsCatalogKeys(init: ListBuilder<String>.() -> Unit) {
        this.prospectSheetsCatalogKeys = ListBuilder<String>().apply(init).build()
    }

    /**
     * Uses ListValueMapBuilder so each plan type maps to a list of catalog keys; a second call
     * replaces the whole map.
     */
    fun sheetsCatalogKeysByPlanType(init: ListValueMapBuilder<Plan.Type, String>.() -> Unit) {
        this.sheetsCatalogKeysByPlanType  = ListValueMapBuilder<Plan.Type, String>().apply(init).build()
    }

    fun useLocaleCountryByLanguage(init: MapBuilder<SettingsLanguage, Boolean>.() -> Unit) {
        this.useLocaleCountryByLanguage = MapBuilder<SettingsLanguage, Boolean>().apply(init).build()
    }

    fun webLinkJourneyTypeByCatalogKey(init: MapBuilder<String, AceWebLinkJourneyType>.() -> Unit) {
        webLinkJourneyTypeByCatalogKey = MapBuilder<String, AceWebLinkJourneyType>().apply(init).build()
    }
}
