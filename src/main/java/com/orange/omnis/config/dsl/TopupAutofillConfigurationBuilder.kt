/*
 * Holds top-up autofill settings: disabled, an amount of 10.0, no filter name and no transaction
 * types by default.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.TopupAutofillConfiguration

@ConfigurationDslMarker
class TopupAutofillConfigurationBuilder {
    var enableAutofill: Boolean = false
    var transactionsFilterName: String? = null
    var defaultAutofillValue = 10.0
    var transactionTypes: List<String> = emptyList()

    /**
     * The order here differs from the declaration order, with defaultAutofillValue passed before
     * transactionsFilterName.
     */
    internal fun build() = TopupAutofillConfiguration(
        enableAutofill,
        defaultAutofillValue,
        transactionsFilterName,
        transactionTypes
    )
}
