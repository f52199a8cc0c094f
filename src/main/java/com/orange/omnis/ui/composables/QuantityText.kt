/*
 * Renders a quantity as a single ellipsized line of text. It uses a formatter and an optional
 * format string, and falls back to other text when a value is missing.
 */
package com.orange.omnis.ui.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import com.orange.omnis.domain.Quantity
import com.orange.omnis.ui.QuantityFormatter

@Composable
fun QuantityText(
    modifier: Modifier = Modifier,
    quantity: Quantity?,
    quantityFormatter: QuantityFormatter?,
    appendUnit: Boolean = true,
    text: String? = null,
    defaultText: String? = null,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
) {
    val context = LocalContext.current
    val displayedText = remember(quantity, quantityFormatter, text, defaultText) {
        // A null quantity, a null formatter or a null formatted result all lead to defaultText,
        // and then to an empty string.
        quantity?.let {
            quantityFormatter?.getDisplayableString(context, quantity, appendUnit)?.run {
                // text is a format template that takes the formatted quantity as its argument:
                // with "%s left" and a formatted "5 GB", the result is "5 GB left".
                if (text != null) String.format(text, this) else this
            }
        } ?: defaultText ?: ""
    }

    Text(
        text = displayedText,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
