/*
 * Turns a failed Result's exception into an OmnisError, wrapping any other throwable as Unknown; a
 * success gives null.
 */
package com.orange.omnis.domain.extension

import com.orange.omnis.domain.OmnisError

fun Result<*>.omnisErrorOrNull(): OmnisError? = exceptionOrNull()?.let {
    it as? OmnisError ?: OmnisError.Unknown()
}
