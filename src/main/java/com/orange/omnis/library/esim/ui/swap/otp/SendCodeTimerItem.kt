/*
 * Renders a single row for resending an OTP code: an icon, a label, and then a trailing slot that
 * shows a spinner, a countdown label or an underlined send button. The composable keeps no state
 * of its own, so the caller owns the countdown and passes in the remaining seconds. The preview
 * does this by feeding a ticking CountDownTimer into state. In the slot, loading takes priority
 * over the countdown, and the countdown takes priority over the button.
 */
package com.orange.omnis.library.esim.ui.swap.otp

import android.os.CountDownTimer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.ui.composables.buttons.TertiaryButton
import com.orange.omnis.ui.composables.extensionfunctions.color

/**
 * Composable which displays an OTP code item
 * @param modifier modifier for root viewGroup of this item
 * @param icon icon of this item
 * @param text text of this item
 * @param seconds seconds countdown to wait before availability of send button
 * @param sendEnabled true if the send button state is enabled else false
 * @param buttonLoading true if send button is in loading state (displays progress in the place of the button)
 * @param onSendClick action to trigger when user clics on the send button
 */
@Composable
fun SendCodeTimerItem(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    seconds: Int = 0,
    sendEnabled: Boolean = true,
    buttonLoading: Boolean = false,
    onSendClick: () -> Unit
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            modifier = Modifier.size(32.dp),
            painter = painterResource(icon),
            contentDescription = null,
            tint = color(R.color.colorPrimary)
        )

        // The weight of 1f gives the label all the width the icon and slot leave free, which pins
        // the trailing slot to the end of the row.
        Text(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            text = text, fontSize = 18.sp,
            fontWeight = FontWeight.Normal
        )

        // A fixed height keeps the row from changing size when the slot switches between the
        // spinner, the countdown text and the button.
        Box(
            modifier = Modifier
                .height(50.dp),
            contentAlignment = Alignment.Center
        ) {

            // Loading is checked first, so the spinner replaces both the countdown and the button,
            // even while seconds is nonzero.
            if (buttonLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(24.dp),
                    color = color(R.color.colorPrimary)
                )
            } else {
                // Only a value of exactly zero shows the button, and sendEnabled only matters in
                // this branch.
                if (seconds == 0) {
                    TertiaryButton(
                        modifier = Modifier,
                        text = stringResource(id = R.string.eSIM_OTP_button_send),
                        fontSize = 16.sp,
                        color = color(R.color.colorPrimary),
                        style = TextStyle(textDecoration = TextDecoration.Underline),
                        enabled = sendEnabled,
                        onClick = onSendClick
                    )
                } else {
                    // The value of seconds is passed as the format argument of the string
                    // resource.
                    Text(
                        modifier = Modifier.padding(end = 12.dp),
                        text = stringResource(id = R.string.eSIM_OTP_seconds, seconds),
                        color = color(R.color.colorPrimary),
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun SendCodeTimerItemPreview() {

    // The value starts at 0, so the first frame shows the send button until the timer delivers its
    // first tick.
    var seconds by remember { mutableIntStateOf(0) }

    val timer = object : CountDownTimer(10000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 9,400 ms remaining becomes 9.
            seconds = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
        }
    }

    // Because the key is Unit, the effect runs only once when the preview enters composition. As a
    // result, start is called a single time rather than on every recomposition.
    LaunchedEffect(Unit) {
        timer.start()
    }

    // The changing seconds state is passed in here, so each tick recomposes the item with the new
    // countdown value.
    SendCodeTimerItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        icon = R.drawable.ic_sim,
        text = "012345678901",
        seconds = seconds,
        onSendClick = {}
    )
}
