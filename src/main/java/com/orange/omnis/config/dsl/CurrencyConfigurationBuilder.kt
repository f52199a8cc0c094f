/*
 * Holds currency display settings and copies them into a CurrencyConfiguration on build(). Without
 * a DSL block, the currency is not prefixed and two decimals are used.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CurrencyConfiguration

@ConfigurationDslMarker
class CurrencyConfigurationBuilder {
    var isCurrencyPrefixed: Boolean = false
    var decimalsCount: Int = 2

    internal fun build(): CurrencyConfiguration {
        return CurrencyConfiguration(
            isCurrencyPrefixed = isCurrencyPrefixed,
            decimalsCount = decimalsCount
        )
    }
}
