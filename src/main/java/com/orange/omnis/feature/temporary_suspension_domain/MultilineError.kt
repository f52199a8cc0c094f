/*
 * Custom error holding a given code, with this class's qualified name passed twice.
 */
package com.orange.omnis.feature.temporary_suspension_domain

import com.orange.omnis.domain.OmnisError

class MultilineError(code: Int) : OmnisError.Custom(MultilineError::class.java.name, code, MultilineError::class.java.name)
