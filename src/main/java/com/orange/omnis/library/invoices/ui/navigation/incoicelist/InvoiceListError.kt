/*
 * Pairs an optional list error with a flag for showing it.
 */
package com.orange.omnis.library.invoices.ui.navigation.incoicelist

import com.orange.omnis.domain.OmnisError

data class InvoiceListError(val error: OmnisError? = null, val showError: Boolean = false)
