/*
 * Holds optional per-resource endpoint overrides plus a flag for requesting all plans in one call,
 * and reports whether any override is set.
 */
package com.orange.omnis.config

data class FlamingoConfiguration @JvmOverloads constructor(
    val invoicesCustomEndpoint: String? = null,
    val resourcesCustomEndpoint: String? = null,
    val versioningCustomEndpoint: String? = null,
    val eligibleOffersCustomEndpoint: String? = null,
    val optionsCustomEndpoint: String? = null,
    val lineInformationCustomEndpoint: String? = null,
    val preferredNumbersCustomEndpoint: String? = null,
    val topupTransferCustomEndpoint: String? = null,

    val allPlansAreRequestedAtOnce: Boolean = true
) {
    /**
     * Returns true once any of the eight endpoint fields is non-null, so a blank string still
     * counts as set; allPlansAreRequestedAtOnce is not checked.
     */
    fun hasAtLeastOneCustomEndpoint(): Boolean =
        invoicesCustomEndpoint != null
                || resourcesCustomEndpoint != null
                || versioningCustomEndpoint != null
                || eligibleOffersCustomEndpoint != null
                || optionsCustomEndpoint != null
                || lineInformationCustomEndpoint != null
                || preferredNumbersCustomEndpoint != null
                || topupTransferCustomEndpoint != null
}
