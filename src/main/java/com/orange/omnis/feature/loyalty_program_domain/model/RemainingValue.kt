/*
 * Holds two Double amounts, first and second, with an optional ItemUnit.
 */
package com.orange.omnis.feature.loyalty_program_domain.model

data class RemainingValue(
        val first:Double,
        val second:Double,
        val unit: ItemUnit?
)
