/*
 * Renders an exit-confirmation alert dialog that reports each outcome through its own callback: a
 * dismiss request (back press or outside tap) calls onDismiss, the negative button calls onCancel,
 * and the positive button calls onConfirm. Pressing confirm also sets remembered local state that
 * swaps the confirm slot for a spinner. Removing the dialog is left to the caller.
 */
package com.orange.omnis.library.esim.ui.commoncomponents

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.orange.omnis.ui.composables.buttons.TertiaryButton
import com.orange.omnis.ui.composables.extensionfunctions.color
import com.orange.omnis.ui.composables.theme.OrangeTheme

@Composable
fun CloseAlertDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Shows a progress indicator instead of the confirm button once it has been pressed
    var isConfirmLoading by remember { mutableStateOf(false) }
    // Only the text slot is filled, so the string resource named as a title is shown as body text,
    // and the dialog has no title.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Text(
                text = stringResource(com.orange.omnis.library.esim.ui.R.string.eSIM_exit_dialog_title)
            )
        },
        confirmButton = {
            if (isConfirmLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(start = 14.dp, top = 12.dp, end = 14.dp)
                        .size(24.dp),
                    strokeWidth = 3.dp,
                    color = com.orange.omnis.library.esim.ui.R.color.orange.color()
                )
            } else {
                // The flag is set before onConfirm runs, so the next recomposition shows the
                // spinner even if onConfirm returns at once. Nothing here sets it back to false,
                // so the spinner stays until the dialog leaves composition and its remembered
                // state is dropped.
                TertiaryButton(
                    color = com.orange.omnis.library.esim.ui.R.color.orange.color(),
                    text = stringResource(com.orange.omnis.library.esim.ui.R.string.eSIM_exit_dialog_positive_button),
                    onClick = {
                        isConfirmLoading = true
                        onConfirm()
                    }
                )
            }
        },

        dismissButton = {
            TertiaryButton(
                color = com.orange.omnis.library.esim.ui.R.color.orange.color(),
                text = stringResource(com.orange.omnis.library.esim.ui.R.string.eSIM_exit_dialog_negative_button),
                onClick = onCancel
            )
        },
        modifier = modifier
    )
}

@Preview
@Composable
private fun PreviewCloseAlertDialog() {
    OrangeTheme {
        // With no-op callbacks the preview only shows the initial, non-loading state.
        CloseAlertDialog(
            onDismiss = {},
            onConfirm = {},
            onCancel = {}
        )
    }
}
