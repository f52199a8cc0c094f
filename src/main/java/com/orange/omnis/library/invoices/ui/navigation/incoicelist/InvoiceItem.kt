/*
 * Renders one invoice as a clickable list row: an optional status image, a column with the invoice
 * name, a number label and the price, then a trailing chevron. The caller supplies the locale for
 * the name, the formatter for the price and a click callback, which receives the same invoice the
 * row shows.
 */
package com.orange.omnis.library.invoices.ui.navigation.incoicelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.extension.getInvoiceAmountColor
import com.orange.omnis.library.invoices.ui.extension.getStatusDrawableRes
import com.orange.omnis.library.invoices.ui.utilities.getCustomName
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.composables.QuantityText
import com.orange.omnis.ui.composables.extensionfunctions.color
import com.orange.omnis.ui.composables.theme.OrangeTheme
import java.util.Locale

@Composable
fun InvoiceItem(
    modifier: Modifier = Modifier,
    hideIcons: Boolean = false,
    invoice: Invoice,
    preferredLocale: Locale,
    formatter: QuantityFormatter?,
    onClick: (Invoice) -> Unit
) {
    // Because clickable comes before padding, the padded area is also tappable; there is no end
    // padding here because the chevron adds its own.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(invoice) }
            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image appears only when a status drawable exists and hideIcons is false; otherwise
        // the text column starts right at the row's start padding.
        invoice.getStatusDrawableRes()?.let {
            if (!hideIcons) {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(size = 18.dp)
                )
            }
        }
        // Weight 1 gives this column all width left by the image and chevron, keeping the chevron
        // pinned to the end.
        Column(modifier = Modifier.weight(weight = 1f)) {
            Text(
                text = invoice.getCustomName(preferredLocale),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            Row {
                // The localized string serves as a format pattern, with the invoice number as its
                // one argument.
                val invoiceNumberLabel =
                    stringResource(id = R.string.consumption_invoice_number).format(invoice.number)
                // A single line keeps row height steady when the label is long.
                Text(
                    text = invoiceNumberLabel,
                    modifier = Modifier.weight(weight = 1f),
                    color = R.color.grey2.color(),
                    fontSize = 14.sp,
                    maxLines = 1
                )
            }
            // The amount color is derived from the invoice, and a null formatter is passed through
            // unchanged.
            QuantityText(
                quantity = invoice.price,
                quantityFormatter = formatter,
                color = invoice.getInvoiceAmountColor().color(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Icon(
            modifier = Modifier.padding(end = 12.dp),
            painter = painterResource(id = R.drawable.ic_chevron_end),
            contentDescription = null,
            tint = R.color.chevron.color()
        )
    }
}

@Preview
@Composable
private fun InvoiceItemPreview() {
    OrangeTheme {
    }
}
