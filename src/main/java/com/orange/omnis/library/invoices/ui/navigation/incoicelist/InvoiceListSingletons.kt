/*
 * Holds shared composable lambdas for the invoice list and its preview. The two LazyItemScope
 * lambdas take a lazy-list item scope as receiver, so they are written as list item content.
 * previewContent passes InvoiceList an error object built from null and false, one last invoice,
 * two history invoices, no formatter and the French locale.
 */
package com.orange.omnis.library.invoices.ui.navigation.incoicelist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.ui.composables.extensionfunctions.color
import java.util.Locale

internal object InvoiceListSingletons {
  @JvmField
  val dividerItem: @Composable LazyItemScope.() -> Unit = {
    Divider(
        thickness = 4.dp,
        color = R.color.divider_list.color(),
    )
    Spacer(Modifier.height(16.dp))
  }

  @JvmField
  val historyHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.consumption_invoices_history_header),
        modifier = Modifier.padding(start = 16.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
  }

  @JvmField
  val previewContent: @Composable () -> Unit = {
    InvoiceList(
        error = InvoiceListError(null, false),
        nextInvoiceDateDetails = NextInvoiceDateDetails(),
        lastInvoices = listOf(Invoice()),
        historyInvoices = listOf(Invoice(),
            Invoice()),
        formatter = null,
        preferredLocale = Locale.FRANCE,
        onClick = {},
    )
  }
}
