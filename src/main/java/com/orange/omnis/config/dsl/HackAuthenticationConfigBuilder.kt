/*
 * Builds a HackAuthenticationConfig from a map of string presets, an IP string and an optional
 * extra MSISDN header name.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.HackAuthenticationConfig

@ConfigurationDslMarker
class HackAuthenticationConfigBuilder {

    var additionalMsisdnHeader: String? = null

    private var presets: Map<String, String> = emptyMap()
    var ip = ""

    fun presets(init: MapBuilder<String, String>.() -> Unit) {
        this.presets = MapBuilder<String, String>().apply(init).build()
    }

    /**
     * The second argument is always false, and no property of this builder can change it.
     */
    internal fun build(): HackAuthenticationConfig {
        return HackAuthenticationConfig(
            this.presets,
            false,
            this.ip,
            this.additionalMsisdnHeader
        )
    }
}
