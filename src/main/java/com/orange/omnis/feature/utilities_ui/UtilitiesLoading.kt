/*
 * Shows a full-screen loading state: a spinner in the orange theme colour above a localized
 * loading label. It holds no state, and its only input is the modifier.
 */
package com.orange.omnis.feature.utilities_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.orange.omnis.feature.utilities_feature.utilities_ui.R

@Composable
fun UtilitiesLoading(
    modifier: Modifier = Modifier
) {
    // fillMaxSize combined with centred arrangement and alignment places both children in the
    // middle of whatever space the parent gives.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            color = colorResource(R.color.orange)
        )
        // The label reuses the customwebview_loading string. Its 32dp padding separates it from
        // the spinner and keeps long translations off the edges.
        Text(
            text = stringResource(R.string.customwebview_loading),
            modifier = modifier.padding(32.dp),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.text_default),
        )
    }
}
