/*
 * Collects an optional API key and optional sets of analytics-related vendor and purpose ids, then
 * passes them to DidomiConfiguration on build().
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.DidomiConfiguration

@ConfigurationDslMarker
class DidomiConfigurationBuilder {

    var apiKey: String? = null
    /**
     * Stays null unless its builder function is called. Null is forwarded unchanged, which differs
     * from an empty set.
     */
    private var analyticsRelatedVendorIds: Set<String>? = null
    private var analyticsRelatedPurposeIds: Set<String>? = null

    /**
     * Each call replaces the set from an earlier call instead of merging with it. The same applies
     * to the vendor ids function.
     */
    fun analyticsRelatedPurposeIds(init: SetBuilder<String>.() -> Unit) {
        analyticsRelatedPurposeIds = SetBuilder<String>().apply(init).build()
    }

    fun analyticsRelatedVendorIds(init: SetBuilder<String>.() -> Unit) {
        analyticsRelatedVendorIds = SetBuilder<String>().apply(init).build()
    }

    internal fun build(): DidomiConfiguration {
        return DidomiConfiguration(
            apiKey = apiKey,
            analyticsRelatedVendorIds = analyticsRelatedVendorIds,
            analyticsRelatedPurposeIds = analyticsRelatedPurposeIds,
        )
    }
}
