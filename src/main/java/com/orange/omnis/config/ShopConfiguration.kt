/*
 * Deprecated holder for a single, required website URL string.
 */
package com.orange.omnis.config


@Deprecated("")
data class ShopConfiguration(
    val websiteUrl: String
)
