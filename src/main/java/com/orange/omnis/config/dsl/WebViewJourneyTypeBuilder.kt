/*
 * Wraps a required url into a WebViewJourneyType. build throws IllegalStateException if the url
 * was never set.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.WebViewJourneyType
import kotlin.properties.Delegates

@ConfigurationDslMarker
class WebViewJourneyTypeBuilder {
    var url: String by Delegates.notNull()

    internal fun build() = WebViewJourneyType(url)
}
