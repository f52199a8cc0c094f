/*
 * Wraps a nullable tax-included amount as a price.
 */
package com.orange.omnis.library.esim.domain.model

data class Price(
    val taxIncludedAmount: TaxIncludedAmount?
)
