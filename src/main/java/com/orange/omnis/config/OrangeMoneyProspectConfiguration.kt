package com.orange.omnis.config

/**
 * Orange Money prospect business rules
 */
data class OrangeMoneyProspectConfiguration(
    /**
     * Customer's Orange Money application PNA (Apk Package Name)
     */
    val orangeMoneyAppPackageName: String? = null,
    /**
     * Customer's Orange Money application google play store URL
     */
    val orangeMoneyAppURL: String? = null
)
