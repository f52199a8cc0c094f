/*
 * Domain error carrying a numeric code and description, tagged with this class's fully qualified
 * name.
 */
package com.orange.omnis.feature.universe_gamification_domain.utils

import com.orange.omnis.domain.OmnisError

class GamificationError(code: Int, description: String) : OmnisError.Custom(
    GamificationError::class.java.name, code, description
)
