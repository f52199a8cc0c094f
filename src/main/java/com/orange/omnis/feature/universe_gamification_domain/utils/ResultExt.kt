package com.orange.omnis.feature.universe_gamification_domain.utils

import com.orange.omnis.domain.OmnisError

/**
 * Returns the HttpStatusError associated with this result if it's of state failure, an unknown error if the failure
 * is of another type, or null otherwise.
 */
fun kotlin.Result<*>.httpStatusErrorOrNull(): OmnisError? = exceptionOrNull()?.let { it as? HttpStatusError ?: OmnisError.Unknown() }
