/*
 * Domain error whose code is the HTTP status code, tagged with this class's full name.
 */
package com.orange.omnis.feature.universe_gamification_domain.utils

import com.orange.omnis.domain.OmnisError

class HttpStatusError(statusCode: Int, description: String) : OmnisError.Custom(
    HttpStatusError::class.java.name, statusCode, description
)
