/*
 * Draws a static progress screen centered horizontally: a top gap, a tinted circle holding a
 * spinner, and a bold description below it. It takes no state or callbacks, so whatever hosts it
 * decides when it appears and what replaces it.
 */
package com.orange.omnis.library.esim.ui.installation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.ui.composables.extensionfunctions.color
import com.orange.omnis.ui.composables.theme.OrangeTheme

/**
 * The caller's modifier is applied only to the root Column, with fillMaxSize chained after it, so
 * callers can add padding or background while the column still fills its bounds.
 */
@Composable
fun InstallingScreen(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(64.dp))

        // Clipping before background keeps the 10%-alpha orange fill inside the 72dp circle; the
        // border reuses that color at 20% alpha with the same CircleShape so ring and fill line
        // up.
        Box(
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
                .background(color = color(id = R.color.orange100).copy(alpha = 0.1f))
                .border(
                    width = 1.dp,
                    color = color(id = R.color.orange100).copy(alpha = 0.2f),
                    shape = CircleShape
                )
        ) {
            // The 36dp indeterminate spinner is half the 72dp circle and centered in it, leaving
            // an 18dp margin on every side.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.Center)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The text fills the width minus 16dp per side, so a long description wraps and each line
        // is centered by TextAlign.Center.
        Text(
            text = stringResource(id = R.string.eSIM_installation_description),
            fontWeight = FontWeight.Bold,
            color = color(id = R.color.colorPrimary),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
    }
}

/**
 * Renders the screen inside OrangeTheme in both light and dark modes for IDE preview.
 */
@PreviewLightDark
@Composable
private fun InstallingScreenPreview() {
    OrangeTheme {
        InstallingScreen()
    }
}
