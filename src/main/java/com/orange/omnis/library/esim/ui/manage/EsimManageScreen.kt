/*
 * Renders the eSIM management screen. While the state is loading it shows only a centered spinner.
 * Otherwise it shows a scrolling column with a status card for each ongoing buy or swap process,
 * followed by the logo, the description and the buy and swap buttons. The screen holds no state of
 * its own: it reads EsimManageState and three ProcessState values, and reports taps through its
 * two callbacks and each process's onContinueClick. ProcessStatus draws one card and replaces its
 * continue button with a spinner when asked to load.
 */
package com.orange.omnis.library.esim.ui.manage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.ui.composables.buttons.PrimaryButton
import com.orange.omnis.ui.composables.buttons.SecondaryButton
import com.orange.omnis.ui.composables.buttons.TertiaryButton
import com.orange.omnis.ui.composables.extensionfunctions.color
import com.orange.omnis.ui.composables.theme.OrangeTheme

@Composable
internal fun EsimManageScreen(
    modifier: Modifier = Modifier,
    esimManageState: EsimManageState,
    buyPrepaidProcess: ProcessState,
    buyPostpaidProcess: ProcessState,
    swapProcess: ProcessState,
    onBuyClick: () -> Unit,
    onSwapClick: () -> Unit,
) {
    // The isLoading check is tested first and hides everything else, so no status cards or buttons
    // can be tapped until loading ends.
    when {
        esimManageState.isLoading -> {
            Box(
                modifier = modifier.fillMaxSize(),
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }

        else -> {
            // The caller's modifier goes to whichever branch is active, the Box or this Column,
            // never to both.
            Column(
                modifier = modifier
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // The header appears at most once, however many processes are running. For
                // example, if the prepaid and swap processes are both ongoing, there is one header
                // followed by two cards.
                if (buyPrepaidProcess.isOngoing || buyPostpaidProcess.isOngoing || swapProcess.isOngoing) {
                    Text(
                        text = stringResource(id = R.string.eSIM_Main_Status),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Start,
                    )
                }
                // The prepaid and postpaid cards use the same text resource. If both are ongoing,
                // the two cards look identical and differ only in which onContinueClick they call.
                if (buyPrepaidProcess.isOngoing) {
                    Spacer(modifier = Modifier.height(8.dp))
                    ProcessStatus(
                        text = stringResource(R.string.eSIM_Main_Process),
                        onContinueClick = buyPrepaidProcess.onContinueClick,
                    )
                }

                if (buyPostpaidProcess.isOngoing) {
                    Spacer(modifier = Modifier.height(8.dp))
                    ProcessStatus(
                        text = stringResource(R.string.eSIM_Main_Process),
                        onContinueClick = buyPostpaidProcess.onContinueClick,
                    )
                }

                if (swapProcess.isOngoing) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Only the swap card passes a loading flag. The buy cards keep the default of
                    // false, so they always show the continue button.
                    ProcessStatus(
                        text = stringResource(R.string.eSIM_Main_Swap_process),
                        isLoading = esimManageState.swapContinueButtonLoading,
                        onContinueClick = swapProcess.onContinueClick,
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                Image(painter = painterResource(R.drawable.ic_esim_logo), contentDescription = null)
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.eSIM_Main_Description),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // hideBuyButton removes the button entirely. The enabled check only looks at the
                // two buy processes. For example, an ongoing postpaid purchase disables the button
                // even when prepaid is idle, while an ongoing swap leaves it enabled.
                if (esimManageState.hideBuyButton.not()) {
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        text = stringResource(R.string.eSIM_Main_Button),
                        isEnabled = buyPrepaidProcess.isOngoing.not() && buyPostpaidProcess.isOngoing.not(),
                        onClick = onBuyClick,
                    )
                }
                // The swap button is disabled only by its own process, so it stays enabled while a
                // purchase is in progress.
                if (esimManageState.hideSwapButton.not()) {
                    SecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        text = stringResource(R.string.eSIM_Main_Swap_button),
                        isEnabled = swapProcess.isOngoing.not(),
                        onClick = onSwapClick,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun EsimManageScreenPreview() {
    OrangeTheme {
    }
}

@Composable
private fun ProcessStatus(
    modifier: Modifier = Modifier,
    text: String,
    onContinueClick: () -> Unit,
    isLoading: Boolean = false,
) {
    // The caller's modifier goes on the card itself. The screen above passes none, so each card
    // takes its natural size.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = color(R.color.surface_info)),
        border = BorderStroke(width = 1.dp, color = color(R.color.border_outline2)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_e_sim),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text all the width left after the icon, spacer and trailing
            // control. This pushes the button or spinner to the row's end and stops long text from
            // squeezing it.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // While loading, the button is not drawn at all, so onContinueClick cannot fire until
            // isLoading turns false.
            if (isLoading) {
                // The modifiers apply in order. The 48dp height reserves a row-sized slot, and the
                // padding and 24dp size then place a smaller indicator inside that slot.
                CircularProgressIndicator(
                    modifier = Modifier
                        .height(48.dp)
                        .padding(top = 12.dp, end = 16.dp)
                        .size(24.dp),
                    color = color(R.color.surface),
                )
            } else {
                TertiaryButton(
                    text = stringResource(R.string.eSIM_swap_continue_button),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    onClick = onContinueClick,
                )
            }
        }
    }
}
