/*
 * Options for the about screen. The trust badge is shown by default.
 */
package com.orange.omnis.config

data class AboutScreenConfiguration(
    val useOrangeTrustBadge: Boolean = true,
)
