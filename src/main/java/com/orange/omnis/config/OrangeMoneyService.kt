package com.orange.omnis.config

/**
 * Orange Money feature mode that will be used.
 *
 */
enum class OrangeMoneyService {
    /**
     * Top-up with Orange Money custom methods on Android(USSD fallback)
     * this is the default implementation
     */
    TOPUP_NATIVE,
    /**
     * Top-up managed with third party Provider KappTiBuilder on Android(USSD fallback)
     * The following optional parameters will have to be provided in <appname>_values.xml
     * ```
     *      - kapptibuilderSDKKey
     *      - kapptibuilderTopupBundle
     *      - kapptibuilderSegment
     * ```
     */
    TOPUP_KAPPTIBUILDER,
    /**
     * Transfer with native implementation on Android (USSD fallback)
     * Paynum will have to be set for all countries (except USM and SRP)
     * in <language>_values.xml
     * ```
     *     - paynumN2N (for national, international & wallet transfer)
     *     - paynumBN2N (for native national transfer)
     *     - paynumIT2N (for native international transfer from France)
     *     - paynumIF2N (for native international transfer from absolutely everywhere)
     * ```
     */
    TRANSFER_NATIVE,
    /**
     * 'Orange PASS' service
     *
     * Specific providers must have KappTiBuilder account.
     * PNA (to download native Pass application) will have to be set in <language>_values.xml
     * ```
     *     - passAppName
     *     - txtOrangePassProspectTitle_*
     *     - txtOrangePassProspectMessage_*
     * ```
     *
     * The following optional parameters will have to be provided in <appname>_values.xml
     * ```
     *     - kapptibuilderSDKKey
     *     - kapptibuilderSegment
     * ```
     *
     */
    ORANGE_PASS_KAPPTIBUILDER
}
