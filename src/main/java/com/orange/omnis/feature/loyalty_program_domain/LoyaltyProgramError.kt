/*
 * A custom OmnisError that holds a numeric code and description, tagged with this class's name.
 */
package com.orange.omnis.feature.loyalty_program_domain

import com.orange.omnis.domain.OmnisError

class LoyaltyProgramError(
    code: Int,
    description: String
) : OmnisError.Custom(LoyaltyProgramError::class.java.name, code, description)
