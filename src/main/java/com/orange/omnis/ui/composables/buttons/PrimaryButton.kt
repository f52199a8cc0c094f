/*
 * Two Material 3 buttons, one filled and one outlined, that share one private content composable,
 * so loading looks and behaves the same in both.
 */
package com.orange.omnis.ui.composables.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Filled button of the main action. While [isLoading], a progress indicator replaces the text and clicks are ignored.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Clicks are dropped inside the lambda rather than by disabling the button, so it keeps its
    // enabled look while loading; only isEnabled changes that.
    Button(onClick = { if (!isLoading) onClick() }, modifier = modifier, enabled = isEnabled) {
        ButtonContent(text, isLoading)
    }
}

/**
 * Outlined button of a secondary action; behaves like [PrimaryButton].
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Same click guard as PrimaryButton.
    OutlinedButton(onClick = { if (!isLoading) onClick() }, modifier = modifier, enabled = isEnabled) {
        ButtonContent(text, isLoading)
    }
}

@Composable
private fun ButtonContent(text: String, isLoading: Boolean) {
    if (isLoading) {
        // The indicator takes the button's content colour, so it matches the text it replaces; its
        // size is fixed whatever the button's height.
        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
    } else {
        Text(text = text)
    }
}
