/*
 * Collects an optional custom endpoint and two lookup maps, one from language to invoice name
 * locale and one from category id to service type. The maps are built through MapBuilder blocks,
 * and build() passes them with the endpoint to EdenConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.EdenConfiguration
import com.orange.omnis.config.ServiceType
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.data.network.ApiHttpClientConfig
import java.util.Locale

@ConfigurationDslMarker
class EdenConfigurationBuilder {

    var customEndpoint: String? = null
    /**
     * Stays empty unless invoiceNameLanguageByLanguage is called.
     */
    private var invoiceNameLanguageByLanguage: Map<SettingsLanguage, Locale> = emptyMap()
    private var serviceTypeByCategoryId: Map<String, ServiceType> = emptyMap()
    private var httpClientConfiguration: ApiHttpClientConfig? = null

    internal fun build() = EdenConfiguration(
        invoiceNameLanguageByLanguage = invoiceNameLanguageByLanguage,
        customEndpoint = customEndpoint,
        serviceTypeByCategoryId = serviceTypeByCategoryId
    )

    @Deprecated("")
    fun httpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        httpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    /**
     * Each call replaces the whole map with one built from the block rather than merging entries.
     */
    fun invoiceNameLanguageByLanguage(init: MapBuilder<SettingsLanguage, Locale>.() -> Unit) {
        invoiceNameLanguageByLanguage = MapBuilder<SettingsLanguage, Locale>().apply(init).build()
    }

    /**
     * As with the locale map, a later call discards the map set by an earlier one.
     */
    fun serviceTypeByCategoryId(init: MapBuilder<String, ServiceType>.() -> Unit) {
        serviceTypeByCategoryId = MapBuilder<String, ServiceType>().apply(init).build()
    }
}
