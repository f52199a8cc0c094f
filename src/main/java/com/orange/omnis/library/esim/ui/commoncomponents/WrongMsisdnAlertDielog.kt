/*
 * Shows a one-button dialog whose message comes from a string resource with msisdn passed in as
 * its format argument.
 */
package com.orange.omnis.library.esim.ui.commoncomponents

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.ui.composables.buttons.TertiaryButton
import com.orange.omnis.ui.composables.extensionfunctions.color

@Composable
fun WrongMsisdnAlertDialog(
    modifier: Modifier = Modifier,
    msisdn: String,
    onDismiss: () -> Unit,
) {
    // The only button and any dismiss request both call onDismiss, so closing is the only outcome,
    // and the caller must stop showing the dialog there.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TertiaryButton(
                text = stringResource(R.string.eSIM_Multiline_Button),
                color = R.color.orange.color(),
                onClick = onDismiss,
            )
        },
        modifier = modifier,
        text = { Text(stringResource(R.string.eSIM_Multiline_Text, msisdn)) },
    )
}
