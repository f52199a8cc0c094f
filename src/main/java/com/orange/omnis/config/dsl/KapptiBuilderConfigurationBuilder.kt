/*
 * Builds a KapptiBuilderConfiguration whose HTTP client settings come from a nested
 * ApiHttpClientConfigBuilder. The phone prefixes and exit code default to empty strings.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.KapptiBuilderConfiguration
import com.orange.omnis.data.network.ApiHttpClientConfig

import kotlin.properties.Delegates

@ConfigurationDslMarker
class KapptiBuilderConfigurationBuilder {

    /**
     * Delegates.notNull makes build throw IllegalStateException unless the httpClientConfiguration
     * block was called. The same holds for internationalPhoneSize, which has no default.
     */
    private var httpClientConfiguration: ApiHttpClientConfig by Delegates.notNull()
    var internationalPhoneSize: Int by Delegates.notNull()
    var internationalPhoneNumberPrefix = ""
    var nationalPhoneNumberPrefix = ""
    var exitCode = ""

    fun httpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        this.httpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    internal fun build(): KapptiBuilderConfiguration {
        return KapptiBuilderConfiguration(
            this.httpClientConfiguration,
            this.internationalPhoneSize,
            this.internationalPhoneNumberPrefix,
            this.nationalPhoneNumberPrefix,
            this.exitCode
        )
    }
}
