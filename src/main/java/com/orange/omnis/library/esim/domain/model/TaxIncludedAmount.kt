/*
 * An amount with its unit, where both parts may be absent.
 */
package com.orange.omnis.library.esim.domain.model

data class TaxIncludedAmount(
    val unit: String?,
    val value: Double?
)
