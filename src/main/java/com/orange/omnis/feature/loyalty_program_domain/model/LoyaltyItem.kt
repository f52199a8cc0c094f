/*
 * Describes one loyalty balance: its identity, type, main-balance flag, optional unit, remaining
 * value and optional validity window.
 */
package com.orange.omnis.feature.loyalty_program_domain.model

data class LoyaltyItem(
        val id:String,
        val name: String,
        val balanceType: String,
        val isMainBalance: Boolean,
        val unit: ItemUnit?,
        val remainingData: RemainingValue,
        val validFor: ValidForUI?
)
