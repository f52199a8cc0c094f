/*
 * Collects top-up settings for credit transfer, scratch cards and credit card amounts, each with a
 * default, and produces a TopupConfiguration on build. The nested autofill settings come from
 * TopupAutofillConfigurationBuilder. No field is checked here, so a minimum above its maximum
 * passes through unchanged.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.TopupAutofillConfiguration
import com.orange.omnis.config.TopupConfiguration
import com.orange.omnis.ui.recyclerview.adapter.ShowMenuBottomSheetMenuItem

@ConfigurationDslMarker
class TopupConfigurationBuilder {
    var creditCardURL: String? = null
    var displayMessageFromBackend = false
    var enrichCreditCardURLWithMSISDN = false
    var onlyIntegerValuesForAmountCreditTransfer = false
    var pinCodeNeededForCreditTransfer = false
    var topupMenuItem: ShowMenuBottomSheetMenuItem? = null

    var minimumAmountForCreditTransfer = 30.0

    var maximumAmountForCreditTransfer = 100.0

    var minimumRemainingBalanceForCreditTransfer = 2.0

    var numberDigitsPinCodeForCreditTransfer = 4

    var conversionRatioForCreditTransfer = 1

    var numberDigitsOfScratchCardNumber = 14

    var minimumAmountForCreditCard = 30.0

    var maximumAmountForCreditCard = 100.0

    var maximumBeneficiaryPhoneNoDigits = 13

    /**
     * Starts as TopupAutofillConfiguration() with that class's own defaults. Once the
     * autofillConfiguration block is used, the starting point is instead the builder's defaults
     * shown in TopupAutofillConfigurationBuilder.
     */
    var autofillConfiguration: TopupAutofillConfiguration = TopupAutofillConfiguration()

    /**
     * Each call builds a fresh autofill configuration, so settings from an earlier block are not
     * kept.
     */
    fun autofillConfiguration(init: TopupAutofillConfigurationBuilder.() -> Unit) {
        autofillConfiguration = TopupAutofillConfigurationBuilder().apply(init).build()
    }

    /**
     * Arguments are positional and follow the constructor's order, not the declaration order
     * above. Swapping two values of the same type, such as the Double minimum and maximum amounts,
     * would still compile but would change their meaning.
     */
    internal fun build() = TopupConfiguration(
        minimumAmountForCreditTransfer,
        maximumAmountForCreditTransfer,
        minimumRemainingBalanceForCreditTransfer,
        pinCodeNeededForCreditTransfer,
        numberDigitsPinCodeForCreditTransfer,
        conversionRatioForCreditTransfer,
        onlyIntegerValuesForAmountCreditTransfer,
        numberDigitsOfScratchCardNumber,
        creditCardURL,
        enrichCreditCardURLWithMSISDN,
        minimumAmountForCreditCard,
        maximumAmountForCreditCard,
        maximumBeneficiaryPhoneNoDigits,
        displayMessageFromBackend,
        autofillConfiguration,
        topupMenuItem
    )
}
