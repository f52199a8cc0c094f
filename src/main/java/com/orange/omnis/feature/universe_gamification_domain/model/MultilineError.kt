package com.orange.omnis.feature.universe_gamification_domain.model

import com.orange.omnis.domain.OmnisError

/**
 * Custom OmnisError holding the given code, with this class's qualified name passed as both string
 * arguments.
 */
class MultilineError(code: Int) : OmnisError.Custom(MultilineError::class.java.name, code, MultilineError::class.java.name)
