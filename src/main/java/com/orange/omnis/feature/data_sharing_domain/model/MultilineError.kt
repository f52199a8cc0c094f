/*
 * A custom OmnisError carrying the given code, with this class's full name as both of its strings.
 */
package com.orange.omnis.feature.data_sharing_domain.model

import com.orange.omnis.domain.OmnisError

class MultilineError(code: Int) : OmnisError.Custom(MultilineError::class.java.name, code, MultilineError::class.java.name)
