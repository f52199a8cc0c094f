/*
 * Shows a text line in a card with an information background colour, a 1dp outline and a calendar
 * icon on the left. The card takes the caller's modifier, and the inner row fills its width with
 * an icon, a spacer and the text.
 */
package com.orange.omnis.library.invoices.ui.navigation.incoicelist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.ui.composables.extensionfunctions.color
import com.orange.omnis.ui.composables.theme.OrangeTheme

@Composable
fun NextInvoiceDate(modifier: Modifier = Modifier, text: String) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = color(R.color.surface_info),
        ),
        border = BorderStroke(
            width = 1.dp,
            color = color(R.color.border_outline2),
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 36.dp)
                .padding(start = 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null content description, so screen readers skip it and only the text
            // is announced.
            Icon(
                modifier = Modifier.size(18.dp),
                painter = painterResource(id = R.drawable.ic_calendar),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Weight 1f gives the text all the width left after the 18dp icon and the 16dp spacer,
            // so long text wraps instead of pushing the icon out.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                text = text,
                fontSize = 12.sp,
                lineHeight = 20.sp,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun NextInvoiceDatePreview() {
    // The preview wraps the card in OrangeTheme so it renders with the app theme.
    OrangeTheme {
        NextInvoiceDate(
            text = "Prochaine facture prévu le 12 octobre",
        )
    }
}
