/*
 * Holds the preview content for NextInvoiceDate: a fixed English sample text, split into two lines
 * by a newline, with 16 dp padding on every side.
 */
package com.orange.omnis.library.invoices.ui.navigation.incoicelist

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object NextInvoiceDateSingletons {
  @JvmField
  val previewContent: @Composable () -> Unit = {
    NextInvoiceDate(
        modifier = Modifier.padding(16.dp),
        text = "3 days left to pay your last invoice.\nBilling period ends at: 13/12/2025",
    )
  }
}
