package com.orange.omnis.config

import er.a_2

/**
 * Holds only the shop website URL, which is required and has no default.
 */
@a_2
data class ShopConfiguration(
    val websiteUrl: String
)
