/*
 * Holds the top-up settings in one immutable data class that gives every field a default, so
 * callers pass only the values they change. It groups credit-transfer amount limits and PIN rules,
 * scratch-card length, credit-card URL and limits, beneficiary number length, backend message
 * display, autofill settings and an optional menu item.
 */
package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.ShowMenuBottomSheetMenuItem

data class TopupConfiguration @JvmOverloads constructor(
    val minimumAmountForCreditTransfer: Double = 30.0,
    val maximumAmountForCreditTransfer: Double = 100.0,
    val minimumRemainingBalanceForCreditTransfer: Double = 2.0,
    val pinCodeNeededForCreditTransfer: Boolean = false,
    val numberDigitsPinCodeForCreditTransfer: Int = 4,
    val conversionRatioForCreditTransfer: Int = 1,
    val onlyIntegerValuesForAmountCreditTransfer: Boolean = false,
    val numberDigitsOfScratchCardNumber: Int = 14,
    val creditCardURL: String? = null,
    val enrichCreditCardURLWithMSISDN: Boolean = false,
    val minimumAmountForCreditCard: Double = 30.0,
    val maximumAmountForCreditCard: Double = 100.0,
    val maximumBeneficiaryPhoneNoDigits: Int = 13,
    val displayMessageFromBackend: Boolean = false,
    val autofillConfiguration: TopupAutofillConfiguration = TopupAutofillConfiguration(),
    val topupMenuItem: ShowMenuBottomSheetMenuItem? = null
)
