/*
 * Renders a notification screen from a NotificationWithoutConfirmState: a status icon, the list of
 * messages, and one full-width continue button. The status picks the icon and whether the button
 * is styled as secondary or primary. buttonLoading and onContinueClick pass straight to that
 * button.
 */
package com.orange.omnis.library.esim.ui.purchase.notificationscreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.ui.composables.buttons.PrimaryButton
import com.orange.omnis.ui.composables.buttons.SecondaryButton
import com.orange.omnis.ui.composables.extensionfunctions.color
import com.orange.omnis.ui.composables.theme.OrangeTheme

/**
 * buttonText defaults to a localized continue label read during composition, so callers can
 * override it without their own resource lookup.
 */
@Composable
fun NotificationWithoutConfirmScreen (
    modifier: Modifier = Modifier,
    state: NotificationWithoutConfirmState,
    buttonText: String = stringResource(id = R.string.eSIM_swap_continue_button),
    onContinueClick: () -> Unit

) {

    // A null status falls back to Warning, but only for the icon.
    val notificationStatus = state.notificationStatus ?: NotificationStatus.Warning

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Image(
            painter = painterResource(id = (notificationStatus.icon)),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 24.dp)
                .size(104.dp)
        )

        // Each message becomes a line of text in colorPrimary, passed through
        // addFormatDoubleStarsToBold and followed by an 8 dp gap; an empty list shows no text.
        state.messages.forEach { message ->

            Text(
                text = addFormatDoubleStarsToBold(message),
                color = color(R.color.colorPrimary),
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Compares the raw state value, not the fallback above, so a null status shows the Warning
        // icon with a PrimaryButton; only Error switches to SecondaryButton.
        if (state.notificationStatus == NotificationStatus.Error) {
            SecondaryButton(
                Modifier.fillMaxWidth(),
                buttonText,
                state.buttonLoading,
                onClick = onContinueClick
            )
        } else {
            PrimaryButton(
                Modifier.fillMaxWidth(),
                buttonText,
                state.buttonLoading,
                onClick = onContinueClick
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

/** ------- Preview section: ------- **/
@Preview(name = "Idle-Event False mode", showSystemUi = true, showBackground = true)
@Composable
private fun NotificationWithoutConfirmScreenPreview() {
    // The preview uses Error with three messages, so it shows the error icon and the
    // SecondaryButton.
    OrangeTheme {
        NotificationWithoutConfirmScreen(
            state = NotificationWithoutConfirmState(false, listOf("bla bla bla", "bla **bbums**", "swap **ahbeul** swap"), NotificationStatus.Error)
        ) {

        }
    }
}
