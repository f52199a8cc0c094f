package com.orange.omnis.config.dsl

import com.orange.omnis.config.NativeJourneyType
import com.orange.omnis.config.OptionJourneyType
import kotlin.properties.Delegates

/**
 * Builder that builds the options journey type accepted by the options configuration.
 */
@ConfigurationDslMarker
public class OptionJourneyTypeBuilder {
    /**
     * Has no default: build throws IllegalStateException unless one of the journey-type functions
     * ran.
     */
    private var type: OptionJourneyType by Delegates.notNull()

    /**
     * Uses an ACE journey type configured by [init].
     */
    public fun aceJourneyType(init: AceJourneyTypeBuilder.() -> Unit) {
        // Each function overwrites the type, so when several are called in one block, the last
        // call decides.
        type = AceJourneyTypeBuilder().apply(init).build()
    }

    internal fun build(): OptionJourneyType = type

    /**
     * Uses a country feature journey type configured by [init].
     */
    public fun countryFeatureJourneyType(init: CountryFeatureJourneyTypeBuilder.() -> Unit) {
        type = CountryFeatureJourneyTypeBuilder().apply(init).build()
    }

    /**
     * Uses the native journey type.
     */
    public fun nativeJourneyType() {
        type = NativeJourneyType()
    }

    /**
     * Uses a WebView journey type configured by [init].
     */
    public fun webViewJourneyType(init: WebViewJourneyTypeBuilder.() -> Unit) {
        type = WebViewJourneyTypeBuilder().apply(init).build()
    }
}
