/*
 * Collects web view authentication settings and builds a WebViewAuthenticationConfig. By default
 * the priority is 2, the url is empty and both flags are false. Arguments follow the constructor's
 * order, not the declaration order.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.WebViewAuthenticationConfig

@ConfigurationDslMarker
class WebViewAuthenticationConfigBuilder {
    var canBeForcedAsSingleWayAuth: Boolean = false
    var displayUrl: Boolean = false
    var errorCodeParameterName: String? = null
    var redirectUrlParameterName: String? = null
    var registerUrl: String? = null
    var timestampParameterName: String? = null
    var priority: Int = 2
    var url: String = ""
    /**
     * This field is private, so only the block below can set it. Each call replaces the whole map,
     * unlike learnMoreUrlsForLanguage, which is assigned directly.
     */
    private var disableAutologinParameters: Map<String, String> = emptyMap()
    var learnMoreUrlsForLanguage: Map<String, String> = emptyMap()

    fun disableAutologinParameters(init: MapBuilder<String, String>.() -> Unit) {
        disableAutologinParameters = MapBuilder<String, String>().apply(init).build()
    }

    internal fun build() = WebViewAuthenticationConfig(
        priority,
        canBeForcedAsSingleWayAuth,
        url,
        redirectUrlParameterName,
        errorCodeParameterName,
        displayUrl,
        timestampParameterName,
        disableAutologinParameters,
        registerUrl,
        learnMoreUrlsForLanguage
    )
}
