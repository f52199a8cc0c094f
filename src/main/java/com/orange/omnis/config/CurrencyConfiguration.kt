/*
 * Currency formatting options that default to not prefixed and two decimals.
 */
package com.orange.omnis.config

data class CurrencyConfiguration(
    val isCurrencyPrefixed: Boolean = false,
    val decimalsCount: Int = 2
)
