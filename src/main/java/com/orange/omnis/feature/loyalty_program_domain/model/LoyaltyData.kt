/*
 * Bundles an msisdn with a total RemainingValue and its LoyaltyItem entries.
 */
package com.orange.omnis.feature.loyalty_program_domain.model

data class LoyaltyData(
        val msisdn: String,
        val totalRemainingAmount: RemainingValue,
        val loyalties:List<LoyaltyItem>
)
