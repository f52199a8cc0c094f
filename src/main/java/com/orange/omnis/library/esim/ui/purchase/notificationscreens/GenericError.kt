/*
 * Renders an error screen with a decorative error icon, a description and one secondary button
 * that reports clicks through a callback. Label and description can be overridden, and the loading
 * flag is handed to the button. A preview shows it with all defaults.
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
import com.orange.omnis.ui.composables.buttons.SecondaryButton
import com.orange.omnis.ui.composables.theme.OrangeTheme

@Composable
fun GenericError(
    modifier: Modifier = Modifier,
    buttonText: String = stringResource(R.string.eSIM_swap_continue_button),
    description: String = stringResource(R.string.error_internal),
    buttonLoading: Boolean = false,
    onContinueClick: () -> Unit,
) {
    Column(
        modifier
            .padding(16.dp),
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // do not announce it.
        Image(
            painter = painterResource(R.drawable.ic_esim_notification_error),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
                .size(104.dp),
            contentDescription = null,
        )
        Text(
            text = description,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // buttonLoading drives the button's loading state, and the click callback is forwarded as
        // is.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            isLoading = buttonLoading,
            onClick = onContinueClick,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Preview
@Composable
private fun NotificationWithoutConfirmScreenPreview() {
    OrangeTheme {
      GenericError(onContinueClick = {})
    }
}
