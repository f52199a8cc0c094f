/*
 * Builds a FavoriteBundlesConfiguration from optional MSISDN prefixes and plan types. A list that
 * is never set stays null and reaches the configuration as null.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.FavoriteBundlesConfiguration
import com.orange.omnis.domain.user.Plan


@ConfigurationDslMarker
class FavoriteBundlesConfigurationBuilder {

    var availableMsisdnPrefixes: List<String>? = null
    var availablePlans: List<Plan.Type>? = null

    /**
     * The setter takes effect only when no prefix list exists yet, and then creates a one-element
     * list. If the list is already [A, B], assigning C leaves it as [A, B]. Assigning null is
     * ignored, and reading returns the first prefix.
     */
    @Deprecated("")
    var availableMsisdnPrefix: String?

        get() = availableMsisdnPrefixes?.firstOrNull()

        set(value) {
            if (value != null) {
                availableMsisdnPrefixes = availableMsisdnPrefixes ?: ArrayList<String>().apply {
                    this.add(value)
                }
            }
        }

    fun availableMsisdnPrefixes(init: ListBuilder<String>.() -> Unit) {
        this.availableMsisdnPrefixes = ListBuilder<String>().apply(init).build()
    }

    fun availablePlans(init: ListBuilder<Plan.Type>.() -> Unit) {
        this.availablePlans = ListBuilder<Plan.Type>().apply(init).build()
    }

    internal fun build(): FavoriteBundlesConfiguration {
        return FavoriteBundlesConfiguration(availableMsisdnPrefixes, availablePlans)
    }
}
