/*
 * Custom domain error, named by its class, returned when mapping a response body yields null.
 */
package com.orange.omnis.data

import com.orange.omnis.domain.OmnisError

class DtoMappingError : OmnisError.Custom(
    name = DtoMappingError::class.java.name
)
