/*
 * Renders a text-only button: the Material 3 TextButton takes the click handler, modifier and
 * enabled flag, while the inner Text takes the label styling.
 */
package com.orange.omnis.ui.composables.buttons

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

import com.orange.omnis.ui.R
import com.orange.omnis.ui.composables.extensionfunctions.color

/**
 * The default color is read from a color resource during composition, so it is looked up each time
 * the button composes without an explicit color.
 */
@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    color: Color = R.color.functional_blue.color(),
    style: TextStyle = LocalTextStyle.current,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        // An unspecified fontSize or a null fontWeight lets the values from style apply.
        Text(
            text = text,
            // A disabled button shows its text at half opacity
            color = if (enabled) color else color.copy(alpha = 0.5f),
            fontSize = fontSize,
            fontWeight = fontWeight,
            style = style,
        )
    }
}
