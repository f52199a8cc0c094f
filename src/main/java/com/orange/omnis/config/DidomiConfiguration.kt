package com.orange.omnis.config

/**
 * Every field is nullable with no default, so each must be passed explicitly; null means the value
 * was not configured.
 */
data class DidomiConfiguration(
    /**
     * Didomi Api Key required to use Didomi's SDK
     */
    val apiKey: String?,
    /**
     * Vendors to deny or allow depending on user's consent for analytics sdks
     */
    val analyticsRelatedVendorIds: Set<String>?,
    /**
     * Purposes to deny or allow depending on user's consent for analytics sdks
     */
    val analyticsRelatedPurposeIds: Set<String>?,
)
