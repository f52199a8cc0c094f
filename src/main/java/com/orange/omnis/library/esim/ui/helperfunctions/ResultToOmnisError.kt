/*
 * Turns a failed Result into an OmnisError, falling back to Unknown.
 */
package com.orange.omnis.library.esim.ui.helperfunctions

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull

fun <T> Result<T>.toOmnisError(): OmnisError = omnisErrorOrNull() ?: OmnisError.Unknown()
