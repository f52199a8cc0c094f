/*
 * Holds the money feature options in public vars that the DSL lambda assigns directly, and copies
 * them into an OrangeMoneyFeaturesConfiguration in build(). Nullable fields left unset reach the
 * result as null, while flags and counts fall back to the defaults declared here.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.OrangeMoneyFeaturesConfiguration

@ConfigurationDslMarker
class OrangeMoneyFeaturesConfigurationBuilder internal constructor() {

    /**
     * Like the other nullable fields here, this has no fallback value, so leaving it unassigned
     * hands null to the configuration.
     */
    var currencyCode: String? = null

    var internationalPhoneNumberPrefix: String? = null

    var lokiApiKey: String? = null

    var lokiMinimumBuildNumber: Int? = null

    var minimumRemainingBalanceForOMTopup: Int? = null

    var minimumRemainingBalanceForOMTransfer: Int? = null

    /**
     * Starts true, as do the three feature switches below, so each stays on unless the lambda sets
     * it to false.
     */
    var blockOrangeMoneyFeaturesOnMobileConnectAuth = true

    /**
     * Defaults to 4 digits, and the transaction count below defaults to 50.
     */
    var numberDigitsForPinCode = 4

    var numberOfDisplayedTransactions = 50

    var isTopupFeatureEnabled = true

    var isTransferFeatureEnabled = true

    var isTransactionsHistoryFeatureEnabled = true

    internal fun build(): OrangeMoneyFeaturesConfiguration {
        return OrangeMoneyFeaturesConfiguration(
            blockOrangeMoneyFeaturesOnMobileConnectAuth = blockOrangeMoneyFeaturesOnMobileConnectAuth,
            currencyCode = currencyCode,
            internationalPhoneNumberPrefix = internationalPhoneNumberPrefix,
            numberDigitsForPinCode = numberDigitsForPinCode,
            minimumRemainingBalanceForOMTransfer = minimumRemainingBalanceForOMTransfer,
            minimumRemainingBalanceForOMTopup = minimumRemainingBalanceForOMTopup,
            numberOfDisplayedTransactions = numberOfDisplayedTransactions,
            isTopupFeatureEnabled = isTopupFeatureEnabled,
            isTransferFeatureEnabled = isTransferFeatureEnabled,
            isTransactionsHistoryFeatureEnabled = isTransactionsHistoryFeatureEnabled,
            lokiApiKey = lokiApiKey,
            lokiMinimumBuildNumber = lokiMinimumBuildNumber,
        )
    }
}
