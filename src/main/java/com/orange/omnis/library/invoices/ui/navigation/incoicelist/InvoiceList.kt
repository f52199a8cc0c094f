/*
 * Renders an invoice screen as one lazy scrolling column. The column holds an error slot, then an
 * optional next-invoice date, then the recent invoices and the older history invoices, each group
 * under a plural-aware header. Every invoice row goes through InvoiceItem, which gets the same
 * status-hiding flag, locale, formatter and click callback. A preview builds two sample invoices
 * and uses them for both groups.
 */
package com.orange.omnis.library.invoices.ui.navigation.incoicelist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.composables.extensionfunctions.color
import com.orange.omnis.ui.composables.theme.OrangeTheme
import java.util.Calendar
import java.util.Locale

/**
 * Each section is emitted only when its data is present. With both lists empty and the date
 * hidden, only the error slot and its 16 dp spacer remain.
 */
@Composable
fun InvoiceList(
  modifier: Modifier = Modifier,
  lastInvoices: List<Invoice>,
  historyInvoices: List<Invoice>,
  error: InvoiceListError,
  nextInvoiceDateDetails: NextInvoiceDateDetails,
  onClick: ((invoice: Invoice) -> Unit),
  hideStatus: Boolean = false,
  formatter: QuantityFormatter?,
  preferredLocale: Locale
) {

  // Read during composition so that the item lambdas can resolve the plural header strings from
  // resources.
  val context = LocalContext.current

  LazyColumn(
    modifier = modifier
  ) {
    // Always the first item whatever showError is, because ErrorLayoutWrapper receives the flag
    // and decides its own visibility.
    item {
      ErrorLayoutWrapper(
        Modifier
          .padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp
          )
          .fillMaxWidth(),
        error.error,
        error.showError
      )
      Spacer(modifier = Modifier.height(16.dp))
    }

    // Needs both the flag and a non-empty date, so a shown flag with a null or empty date adds no
    // item.
    if (nextInvoiceDateDetails.showNextInvoiceDate && !nextInvoiceDateDetails.nextInvoiceDate.isNullOrEmpty()) {
      item {
        NextInvoiceDate(
          Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
          text = nextInvoiceDateDetails.nextInvoiceDate
        )
      }
    }

    if (lastInvoices.isNotEmpty()) {
      // The header's quantity is the list size, so one invoice picks the singular form and three
      // pick the plural, following the locale's plural rules.
      item {
        Text(
          text = context.resources.getQuantityString(
            R.plurals.consumption_invoices_last_header,
            lastInvoices.size
          ),
          fontSize = 14.sp,
          fontWeight = FontWeight.Bold,
          modifier = Modifier.padding(start = 16.dp)
        )
      }

      // With key = null, rows are identified by position, so inserting an invoice at the top
      // changes the identity of every row below it.
      items(items = lastInvoices, key = null) {
        InvoiceItem(
          invoice = it,
          hideIcons = hideStatus,
          preferredLocale = preferredLocale,
          onClick = { invoice -> onClick(invoice) },
          formatter = formatter
        )
      }
    }

    // This spacer only separates the two groups. It is skipped when either group is empty, so no
    // stray gap appears.
    if (lastInvoices.isNotEmpty() && historyInvoices.isNotEmpty()) {
      item {
        Spacer(modifier = Modifier.height(16.dp))
      }
    }

    if (historyInvoices.isNotEmpty()) {
      item {
        // Unlike the last-invoices header, this one is not bold.
        Text(
          text = context.resources.getQuantityString(
            R.plurals.consumption_invoices_history_header,
            historyInvoices.size
          ),
          fontSize = 14.sp,
          modifier = Modifier.padding(start = 16.dp)
        )
      }

      items(items = historyInvoices, key = null) {
        InvoiceItem(
          invoice = it,
          hideIcons = hideStatus,
          preferredLocale = preferredLocale,
          onClick = { invoice -> onClick(invoice) },
          formatter = formatter
        )
        // A divider follows every history row, including the last one, while last-invoice rows get
        // none.
        Divider(
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
          color = R.color.divider_list.color()
        )
      }
    }
  }
}

@Preview(showBackground = true)
@Composable
private fun InvoiceListPreview() {
  OrangeTheme {
    // Both samples use the current time as start period, one PAID and one UNPAID, so both status
    // variants render.
    val lastInvoices = listOf(
      Invoice(id = "InvoiceId", number = "12", startPeriod = Calendar.getInstance().time, price = Quantity(12.0, DomainUnit.fromValue("CHF")), status = Invoice.Status.PAID),
      Invoice(id = "InvoiceId", number = "12", startPeriod = Calendar.getInstance().time, price = Quantity(12.0, DomainUnit.fromValue("CHF")), status = Invoice.Status.UNPAID)
    )

    // The same list is reused so that the preview shows both groups and the spacer between them.
    val historicalInvoices = lastInvoices

    // A null error with showError true and a shown date make every section appear in the preview.
    InvoiceList(
      lastInvoices = lastInvoices,
      historyInvoices = historicalInvoices,
      hideStatus = false,
      preferredLocale = Locale.getDefault(),
      onClick = {},
      error = InvoiceListError(null, true),
      nextInvoiceDateDetails = NextInvoiceDateDetails("1 October 2021", true),
      formatter = null
    )
  }
}
