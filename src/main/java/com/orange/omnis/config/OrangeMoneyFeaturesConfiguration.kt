package com.orange.omnis.config

/**
 * Customer configuration for Orange Money feature
 */
data class OrangeMoneyFeaturesConfiguration(

    /**
     * If true, Orange Money features are blocked in any case
     * if the login have been made with Mobile Connect authentication
     */
    val blockOrangeMoneyFeaturesOnMobileConnectAuth: Boolean = true,
    /**
     * Define if a currency symbol will be displayed in Orange Money features on transactions history and balance.
     *
     * Examples:
     *   - DT (Tunisia)
     *   - F CFA (Ivory Coast)
     */
    val currencyCode: String? = null,
    /**
     * Define a special phone number extension if required for Orange Money feature
     *
     * Example: +243810... (International phone number for RD Congo)
     *
     */
    val internationalPhoneNumberPrefix: String? = null,
    /**
     * Define the minimum number of digits required for pincode for Orange Money features
     */
    val numberDigitsForPinCode: Int = 4,
    /**
     * Remaining balance required to be eligible for Orange Money transfer
     * If null it will be ignored
     */
    val minimumRemainingBalanceForOMTransfer: Int? = null,
    /**
     * Remaining balance required to be eligible for Orange Money top-up
     * If null it will be ignored
     */
    val minimumRemainingBalanceForOMTopup: Int? = null,
    /**
     * Number of transactions per page on transactions history screen
     */
    val numberOfDisplayedTransactions: Int = 50,
    /**
     * If true, Orange Money Top-up feature is enabled
     */
    val isTopupFeatureEnabled: Boolean = true,
    /**
     * If true, Orange Money Transfer feature is enabled
     */
    val isTransferFeatureEnabled: Boolean = true,
    /**
     * If true, Orange Money Transactions History feature is enabled
     */
    val isTransactionsHistoryFeatureEnabled: Boolean = true,
    /**
     * Loki Api Key to fetch dynamic content
     * If this API key is provided, a home screen will be displayed with dynamic content
     */
    val lokiApiKey: String? = null,
    /**
     * Allows to trigger a blocking update pop-up if an OM score minimum build number is set.
     */
    val lokiMinimumBuildNumber: Int? = null
)
