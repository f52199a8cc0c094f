/*
 * Fetches loyalty data for an id and a language and delivers the outcome through a callback.
 */
package com.orange.omnis.feature.loyalty_program_domain

import com.orange.omnis.feature.loyalty_program_domain.model.LoyaltyData

interface LoyaltyProgramRepository {

    fun getLoyaltyProgram(
        id: String,
        language: String,
        onComplete: (Result<LoyaltyData>) -> Unit,
    )
}
