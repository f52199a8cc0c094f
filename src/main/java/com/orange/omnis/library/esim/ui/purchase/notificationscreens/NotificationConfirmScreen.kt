/*
 * Renders a confirmation screen from a NotificationConfirmState: a status icon, each message with
 * `**` markup turned bold, and a continue and cancel button pair whose clicks go to the caller.
 * The state's two loading flags drive both buttons, so neither can be pressed while the other
 * action is loading. A preview shows a warning case.
 */
package com.orange.omnis.library.esim.ui.purchase.notificationscreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

@Composable
fun NotificationConfirmScreen(
    modifier: Modifier = Modifier,
    state: NotificationConfirmState,
    onContinueClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Column(
            modifier
                .padding(16.dp),
    ) {
        // A null status falls back to Warning, so an icon is always shown; the status supplies the
        // drawable through its icon property.
        val notificationStatus = state.notificationStatus ?: NotificationStatus.Warning
        Image(
                painter = painterResource(notificationStatus.icon),
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp)
                        .size(104.dp),
                contentDescription = null,
        )
        // Messages render in list order; an empty list shows no text and leaves just the icon and
        // buttons.
        state.messages.forEach { message ->
            Text(
                    text = addFormatDoubleStarsToBold(message),
                    color = R.color.colorPrimary.color(),
            )
            // This 8 dp gap follows every message, including the last, so the space above the
            // buttons is 40 dp when there are messages and 32 dp when the list is empty.
            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.height(32.dp))
        // Continue shows its loading state from continueButtonLoading and is disabled while
        // rejectButtonLoading is set; the cancel button mirrors this with the flags swapped.
        PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.eSIM_swap_continue_button),
                onClick = onContinueClick,
                isLoading = state.continueButtonLoading,
                isEnabled = !state.rejectButtonLoading,
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.eSIM_Button_Cancel),
                onClick = onCancelClick,
                isLoading = state.rejectButtonLoading,
                isEnabled = !state.continueButtonLoading,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Preview
@Composable
private fun NotificationConfirmScreenPreview() {
    OrangeTheme {
        NotificationConfirmScreen(
                state = NotificationConfirmState(
                        notificationStatus = NotificationStatus.Warning,
                        messages = listOf("**Warning**: Your plan will be downgraded."),
                ),
                onContinueClick = {},
                onCancelClick = {},
        )
    }
}
