/*
 * Renders the one-time-code step of the eSIM swap in Compose: a code field, a description, phone
 * and email resend rows, and a continue button. Everything shown comes from the OTPState passed
 * in, and every user action is handed back through a callback, so the screen holds only focus and
 * keyboard state. On first composition it focuses the field and raises the keyboard. Once the
 * typed code reaches the expected length, it hides the keyboard. Tapping elsewhere in the column
 * also dismisses the keyboard, using a click modifier that draws no ripple.
 */
package com.orange.omnis.library.esim.ui.swap.otp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.delay

import com.orange.omnis.ui.composables.AppPreviews
import com.orange.omnis.ui.composables.buttons.PrimaryButton
import com.orange.omnis.ui.composables.extensionfunctions.color
import com.orange.omnis.ui.composables.inputs.OTPInputField
import com.orange.omnis.ui.composables.theme.OrangeTheme
import com.orange.omnis.library.esim.ui.R

@Composable
internal fun OTPScreen(
    modifier: Modifier = Modifier,
    otpState: OTPState,
    onOtpChange: (String) -> Unit,
    onContinueClick: () -> Unit,
    onSendClickNumber: () -> Unit,
    onSendClickEmail: () -> Unit,
) {
    // Remembered so the column's click modifier keeps the same interaction source across
    // recompositions.
    val otpRequestFocusInteractionSource = remember { MutableInteractionSource() }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on a remembered requester, so this runs once when the screen enters composition, not
    // on every recomposition. The 200 ms delay lets the focus request settle before the keyboard
    // is shown; if no keyboard controller exists, nothing is shown.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
        delay(200)
        keyboardController?.show()
    }

    // Re-runs on every change of the code text; with otpNumOfDigits of 6, typing the sixth digit
    // hides the keyboard and clears focus, while shorter values leave focus as it is.
    LaunchedEffect(otpState.otp) {
        if (otpState.otp.length == otpState.otpNumOfDigits) {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .clickableWithoutRipple(otpRequestFocusInteractionSource) {
                keyboardController?.hide()
                focusManager.clearFocus()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OTPInputField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = otpState.otp,
            onValueChange = onOtpChange,
            isError = otpState.isError,
            errorMessage = otpState.otpError,
            numberOfDigits = otpState.otpNumOfDigits,
            enabled = otpState.isOTPTextFieldEnabled,
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = otpState.description ?: stringResource(R.string.eSIM_OTP_page_description),
            fontSize = 13.sp,
            color = R.color.grey2.color(),
            letterSpacing = 0.08.sp,
        )
        // Phone row, whose countdown and loading flag come from the state; its click goes to
        // onSendClickNumber, and the row below does the same for email.
        SendCodeTimerItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            icon = R.drawable.ic_sim,
            text = otpState.phoneNumber,
            seconds = otpState.phoneTimerRemainingSeconds,
            buttonLoading = otpState.sendToMsisdnButtonLoading,
            onSendClick = onSendClickNumber,
        )
        SendCodeTimerItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            icon = R.drawable.ic_email,
            text = otpState.maskedEmail,
            seconds = otpState.emailTimerRemainingSeconds,
            buttonLoading = otpState.sendToEmailButtonLoading,
            onSendClick = onSendClickEmail,

            )


        // Both the loading and enabled flags are read from the state, so the screen itself never
        // decides when continuing is allowed.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            text = stringResource(R.string.eSIM_swap_continue_button),
            isLoading = otpState.buttonLoading,
            isEnabled = otpState.sendButtonEnabled,
            onClick = onContinueClick
        )
    }
}

@Composable
@AppPreviews
private fun OTPScreenPreview() {
    OrangeTheme {
    }
}

/**
 * Wraps clickable with a null indication so taps show no ripple; composed lets the modifier call
 * remember for each element it is applied to.
 */
fun Modifier.clickableWithoutRipple(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
): Modifier = composed {
    // The wrapper lambda is rebuilt only when the caller passes a different onClick, so an
    // unchanged callback keeps the same click handler across recompositions.
    val onClickState = remember(onClick) { { onClick() } }
    this.then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClickState
        )
    )
}
