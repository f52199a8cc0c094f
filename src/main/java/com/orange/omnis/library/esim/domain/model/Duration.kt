/*
 * Keeps a duration's amount and units as non-null strings, without parsing either.
 */
package com.orange.omnis.library.esim.domain.model

data class Duration(
    val amount: String,
    val units: String
)
