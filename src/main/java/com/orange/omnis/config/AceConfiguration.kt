package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.domain.user.Plan
import java.util.Locale

/**
 * Contains all the customizable data.
 *
 * @property httpClientConfiguration the configuration for the HTTP clients.
 * @property sheetsCatalogKeysByPlanType the keys for the sheets catalog, mapped by plan type.
 * @property prospectSheetsCatalogKeys the keys for the sheets catalog for the prospect user.
 * @property defaultSheetsCatalogKeys the default keys for the sheets catalog.
 * @property offlineCatalogFileByLanguage the offline catalog resource mapped by language.
 * @property useLocaleCountryByLanguage [Map] indicating if the country from locale should be used to get
 *                                       the application catalog, mapped by language.
 * @property webLinkJourneyTypeByCatalogKey [Map] of web link journey types, mapped by catalog key.
 * @property iconsByCatalogName [Map] of icons, mapped by catalog icon name, to be used in UI.
 */
data class AceConfiguration(
    val httpClientConfiguration: ApiHttpClientConfig,
    val sheetsCatalogKeysByPlanType: Map<Plan.Type, List<String>> = emptyMap(),
    val prospectSheetsCatalogKeys: List<String>? = null,
    val defaultSheetsCatalogKeys: List<String> = emptyList(),
    val offlineCatalogFileByLanguage: Map<SettingsLanguage, Int> = emptyMap(),
    val useLocaleCountryByLanguage: Map<SettingsLanguage, Boolean> = emptyMap(),
    val webLinkJourneyTypeByCatalogKey: Map<String, AceWebLinkJourneyType> = emptyMap(),
    val iconsByCatalogName: Map<String, Int> = emptyMap()
) {
    /**
     * Retrieves catalog keys based on the [Plan] provided.
     */
    fun getSheetsCatalogKeys(planType: Plan.Type?) =
        when (planType) {
            // A null plan type means a prospect user; if no prospect keys are set, or the plan
            // type has no entry, the default keys are used, so the result is never null.
            null -> prospectSheetsCatalogKeys
            else -> sheetsCatalogKeysByPlanType[planType]
        } ?: defaultSheetsCatalogKeys

    /**
     * Keys with no configured journey type open in an external browser.
     */
    fun getWebLinkJourneyType(catalogKey: String): AceWebLinkJourneyType =
        webLinkJourneyTypeByCatalogKey[catalogKey] ?: AceWebLinkJourneyType.BROWSER

    /**
     * Matches on the exact locale, country included, so a language-only locale and one with a
     * country are different keys; null means no offline catalog.
     */
    fun getOfflineCatalog(locale: Locale): Int? =
        offlineCatalogFileByLanguage.entries.firstOrNull { it.key.locale == locale }?.value

    /**
     * Defaults to true when no language matches the locale, so the locale country is used unless a
     * language explicitly turns it off.
     */
    fun useLocaleCountry(locale: Locale): Boolean =
        useLocaleCountryByLanguage.entries.firstOrNull { it.key.locale == locale }?.value.orTrue()
}
