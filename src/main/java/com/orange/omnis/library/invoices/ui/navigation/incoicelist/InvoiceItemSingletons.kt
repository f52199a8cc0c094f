/*
 * Holds the preview content for InvoiceItem: a default Invoice shown with the French locale, no
 * formatter and a click handler that does nothing.
 */
package com.orange.omnis.library.invoices.ui.navigation.incoicelist

import androidx.compose.runtime.Composable
import com.orange.omnis.library.invoices.domain.Invoice
import java.util.Locale

internal object InvoiceItemSingletons {
  @JvmField
  val previewContent: @Composable () -> Unit = {
    InvoiceItem(
        invoice = Invoice(),
        preferredLocale = Locale.FRANCE,
        formatter = null,
        onClick = {
        },
    )
  }
}
