/*
 * Fetches loyalty data for a language; the implementation picks the id to query.
 */
package com.orange.omnis.feature.loyalty_program_domain

import com.orange.omnis.feature.loyalty_program_domain.model.LoyaltyData

interface LoyaltyProgramService {

    fun getLoyaltyProgram(
        language: String,
        onComplete: (Result<LoyaltyData>) -> Unit,
    )
}
