/*
 * Extends the default error mapping so a missing resource counts as a functional error with an
 * options-specific message; every other error falls through to DefaultErrorDescriptor.
 */
package com.orange.omnis.universe.care.options.ui

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor

class ConsumptionOptionsErrorDescriptor : DefaultErrorDescriptor() {

    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
        return when (error) {
            is OmnisError.ResourceNotFound -> ErrorDescriptor.ErrorLevel.FUNCTIONAL
            else -> super.getErrorLevel(error)
        }
    }

    /**
     * Returns a string resource id, matching the level chosen above.
     */
    override fun getMessageResource(error: OmnisError): Int {
        return when (error) {
            is OmnisError.ResourceNotFound -> R.string.consumption_options_object_no_found_error
            else -> super.getMessageResource(error)
        }
    }
}
