/*
 * Shows a modal dialog with a continue and a cancel button, both orange tertiary buttons labelled
 * from string resources, and passes each choice to the caller's callbacks. The dialog keeps no
 * state of its own, so the caller decides when it is shown and must hide it inside onConfirm or
 * onDismiss.
 */
package com.orange.omnis.library.esim.ui.commoncomponents

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.ui.composables.buttons.TertiaryButton
import com.orange.omnis.ui.composables.extensionfunctions.color

/**
 * The cancel button and any dismiss request, such as a tap outside or a back press, both call
 * onDismiss, so the caller cannot tell them apart.
 */
@Composable
fun UserWithoutMsisdnAlertDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The text slot shows the sign-in message above the two orange buttons.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TertiaryButton(
                text = stringResource(R.string.eSIM_SIM_login_Continue),
                color = R.color.orange.color(),
                onClick = onConfirm,
            )
        },
        dismissButton = {
            TertiaryButton(
                text = stringResource(R.string.eSIM_SIM_login_Cancel),
                color = R.color.orange.color(),
                onClick = onDismiss,
            )
        },
        modifier = modifier,
        text = ComposableSingletonsUserWithoutMsisdnAlerDialog.lambda1,
    )
}
