/*
 * Wraps a single flag, showWebViewErrors, which defaults to true, into a WebViewConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.WebViewConfiguration

@ConfigurationDslMarker
class WebViewConfigurationBuilder {
    var showWebViewErrors: Boolean = true

    internal fun build() = WebViewConfiguration(showWebViewErrors)
}
