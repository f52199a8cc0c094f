/*
 * Groups optional settings: a locale for invoice names per settings language, a custom endpoint,
 * and a service type per category id.
 */
package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig
import java.util.Locale

data class EdenConfiguration(
    val invoiceNameLanguageByLanguage: Map<SettingsLanguage, Locale> = emptyMap(),

    val customEndpoint: String? = null,

    val serviceTypeByCategoryId: Map<String, ServiceType> = emptyMap()

) {
    @Deprecated("")
    var httpClientConfiguration: ApiHttpClientConfig? = null
        private set
}
