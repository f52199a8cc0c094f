/*
 * Adjusts the default error description for the invoices screen. A ResourceNotFound error is
 * treated as functional and shown with an invoices-specific message. Every other error keeps the
 * level and message from DefaultErrorDescriptor.
 */
package com.orange.omnis.library.invoices.ui.navigation

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor

class InvoicesErrorDescriptor : DefaultErrorDescriptor() {

    override fun getErrorLevel(error: OmnisError) =
        when (error) {
            is OmnisError.ResourceNotFound -> ErrorDescriptor.ErrorLevel.FUNCTIONAL
            else -> super.getErrorLevel(error)
        }

    override fun getMessageResource(error: OmnisError) =
        when (error) {
            is OmnisError.ResourceNotFound -> R.string.consumption_invoices_object_no_found_error
            else -> super.getMessageResource(error)
        }
}
