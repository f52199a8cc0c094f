/*
 * Top-up autofill settings with defaults; @JvmOverloads lets Java callers pass only the leading
 * arguments, such as just enableAutofill.
 */
package com.orange.omnis.config

data class TopupAutofillConfiguration @JvmOverloads constructor(
    val enableAutofill: Boolean = false,
    val defaultAutofillValue: Double = 10.0,
    val transactionsFilterName: String? = null,
    val transactionTypes: List<String> = emptyList()
)
