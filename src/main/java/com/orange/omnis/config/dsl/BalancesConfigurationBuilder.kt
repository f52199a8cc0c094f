/*
 * Holds mutable defaults for the balances settings and copies each one, matched by name, into a
 * BalancesConfiguration when build() is called.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.BalancesConfiguration
import com.orange.omnis.ui.recyclerview.adapter.StartExternalFeatureItem

@ConfigurationDslMarker
class BalancesConfigurationBuilder {

    var convertCallBalances = true
    var groupBalancesByCategory: Boolean = false
    /**
     * Defaults to 3, and the value is passed through as given with no range check here.
     */
    var overviewBalancesMaxCount: Int = 3
    var overrideDisplayBalanceDetails: Boolean = false
    var negativeMainBalanceColor: Int? = null
    var positiveMainBalanceColor: Int? = null
    var externalFeatureItem: StartExternalFeatureItem? = null
    /**
     * This property is nullable yet defaults to false rather than null, and a null set here
     * reaches the configuration unchanged.
     */
    var displayTransactionHistoryButton: Boolean? = false

    internal fun build(): BalancesConfiguration =
            BalancesConfiguration(
                    overviewBalancesMaxCount = overviewBalancesMaxCount,
                    groupBalancesByCategory = groupBalancesByCategory,
                    convertCallBalances = convertCallBalances,
                    overrideDisplayBalanceDetails = overrideDisplayBalanceDetails,
                    negativeMainBalanceColor = negativeMainBalanceColor,
                    positiveMainBalanceColor = positiveMainBalanceColor,
                    externalFeatureItem = externalFeatureItem,
                    displayTransactionHistoryButton = displayTransactionHistoryButton
            )
}
