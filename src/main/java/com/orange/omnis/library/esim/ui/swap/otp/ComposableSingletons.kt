/*
 * Holds one shared composable lambda that draws OTPScreen at full size with 16dp horizontal and
 * top padding, a default OTPState and callbacks that do nothing.
 */
package com.orange.omnis.library.esim.ui.swap.otp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    /**
     * Any use of the nested object must opt in to the experimental Material3 API.
     */
    @ExperimentalMaterial3Api
    internal object OTPScreenSingletons {
        internal val lambda1: @Composable () -> Unit = {
            OTPScreen(
                modifier = Modifier.Companion.fillMaxSize().padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                otpState = OTPState(),
                onOtpChange = { _ ->
                },
                onContinueClick = {
                },
                onSendClickNumber = {
                },
                onSendClickEmail = {
                }
            )
        }
    }
}
