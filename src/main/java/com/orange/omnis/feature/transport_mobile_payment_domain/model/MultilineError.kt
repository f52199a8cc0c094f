/*
 * Custom error built from a numeric code, passing its own class name twice to the base.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model

import com.orange.omnis.domain.OmnisError

class MultilineError(code: Int) :
    OmnisError.Custom(MultilineError::class.java.name, code, MultilineError::class.java.name)
