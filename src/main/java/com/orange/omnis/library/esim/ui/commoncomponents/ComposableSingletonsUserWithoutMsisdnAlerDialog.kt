/*
 * Holds one reusable composable lambda that displays the eSIM login text string, kept internal so
 * composables in this module can pass it as a slot.
 */
package com.orange.omnis.library.esim.ui.commoncomponents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ComposableSingletonsUserWithoutMsisdnAlerDialog {

    internal val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(com.orange.omnis.library.esim.ui.R.string.eSIM_SIM_login_Text),
        )
    }
}
