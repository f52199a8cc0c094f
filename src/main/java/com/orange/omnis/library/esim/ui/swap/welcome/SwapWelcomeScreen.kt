/*
 * Renders the swap welcome step from a WelcomeState in one of three forms: an error screen, a
 * centred spinner, or the scrollable content with the continue button. Nothing is kept here; every
 * choice comes from the state, and user actions go back only through the two callbacks.
 */
package com.orange.omnis.library.esim.ui.swap.welcome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.GenericError
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.addFormatDoubleStarsToBold
import com.orange.omnis.ui.composables.buttons.PrimaryButton

/**
 * Swap welcome: the notification messages for the phone number, and a continue button that closes
 * the notification (onDismiss). An error shows a single OK button that ends the flow (onDismissAlert).
 */
@Composable
fun EsimSwapWelcomeScreen(
    modifier: Modifier = Modifier,
    welcomeState: WelcomeState,
    onDismiss: () -> Unit,
    onDismissAlert: () -> Unit,
) {
    // Order matters: an error hides everything, even while loading, and the spinner shows only
    // when there is no error.
    when {
        welcomeState.error != null -> GenericError(
            modifier = modifier,
            buttonText = stringResource(R.string.Special_Statuses_popup_OK),
            onContinueClick = onDismissAlert,
        )
        // The box fills the space it is given, so the spinner sits in its centre.
        welcomeState.isShimmerLoading -> Box(modifier = modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        else -> Column(modifier = modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            // The title is optional and skipped when null, while the phone number below always
            // shows.
            welcomeState.pageTitle?.let { Text(text = it, fontSize = 20.sp, fontWeight = FontWeight.Bold) }
            Text(text = welcomeState.phoneNumber, fontWeight = FontWeight.Bold)
            // Each message gets 8 dp of space above it and goes through addFormatDoubleStarsToBold
            // before display.
            welcomeState.messages.forEach { message ->
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = addFormatDoubleStarsToBold(message))
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The button's loading look follows buttonIsLoading, separate from the full-screen
            // isShimmerLoading.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.eSIM_swap_continue_button),
                isLoading = welcomeState.buttonIsLoading,
                onClick = onDismiss,
            )
        }
    }
}
