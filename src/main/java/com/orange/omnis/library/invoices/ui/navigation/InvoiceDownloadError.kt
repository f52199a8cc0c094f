/*
 * Error type for failed invoice downloads, identified by class name and code.
 */
package com.orange.omnis.library.invoices.ui.navigation

import com.orange.omnis.domain.OmnisError

class InvoiceDownloadError(code: Int) : OmnisError.Custom(InvoiceDownloadError::class.java.name, code)
