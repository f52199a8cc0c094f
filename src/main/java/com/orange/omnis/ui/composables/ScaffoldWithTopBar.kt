/*
 * Wraps screen content in a Material 3 scaffold whose top bar shows a title and at most one
 * leading icon button, either back or close. ScaffoldWithTopBar passes its flags and callbacks
 * straight to GenericTopBar, swapping a null title for an empty string, and hands the scaffold's
 * inner padding to the caller's content. GenericTopBar decides which icon to show and where the
 * title sits.
 */
package com.orange.omnis.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws the icon and the title inside one full-width Box, so the title is placed by alignment and
 * padding instead of by TopAppBar's own navigation slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenericTopBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    showBackButton: Boolean = true,
    showCloseButton: Boolean = false, // Toggle for close button
) {
    TopAppBar(
        modifier = modifier,
        title = {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {

                // The back button takes precedence: if both flags are true, only the back arrow
                // appears and onCloseClick is never attached.
                if (showBackButton) {
                    IconButton(
                        onClick = onBackClick,
                        modifier = Modifier.align(Alignment.CenterStart)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.baseline_arrow_back_ios_new),
                            contentDescription = "Back Button",
                            tint = MaterialTheme.theme.colors.contentElement
                        )
                    }
                } else if (showCloseButton) {
                    // Reached only when showBackButton is false and showCloseButton is true.
                    IconButton(
                        onClick = onCloseClick,
                        modifier = Modifier.align(Alignment.CenterStart)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close_square),
                            contentDescription = "Close Button",
                            tint = MaterialTheme.theme.colors.contentElement
                        )
                    }
                }
                // With no icon, the title is centred with 16dp of end padding. With either icon,
                // it is start-aligned with 52dp of start padding, so its text begins to the right
                // of the icon button, which is also aligned to CenterStart.
                Text(
                    text = title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    modifier = if (!showBackButton && !showCloseButton) Modifier.align(Alignment.Center).padding(
                        start = 0.dp,
                        top = 0.dp,
                        bottom = 0.dp,
                        end = 16.dp
                    ) else Modifier.align(Alignment.CenterStart).padding(
                        start = 52.dp,
                        top = 0.dp,
                        bottom = 0.dp,
                        end = 0.dp
                    )
                )
            }
        }
    )
}

/**
 * Both flags are true here, so the preview shows the back arrow and an offset title, not the close
 * icon.
 */
@AppPreviews
@Composable
private fun GenericTopBarPreview() {
    GenericTopBar(
        title = "Title",
        onBackClick = {},
        onCloseClick = {},
        showBackButton = true,
        showCloseButton = true
    )
}

@Composable
fun ScaffoldWithTopBar(
    modifier: Modifier = Modifier,
    topBarTitle: String? = null,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    showBackButton: Boolean = true,
    showCloseButton: Boolean = false, // Show close button
    content: @Composable (PaddingValues) -> Unit
) {
    // The content lambda receives the Scaffold's innerPadding unchanged, so each caller applies
    // the space taken by the top bar itself.
    Scaffold(
        modifier = modifier,
        topBar = {
            GenericTopBar(
                title = topBarTitle ?: "",
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                showBackButton = showBackButton,
                showCloseButton = showCloseButton // Pass the close button toggle
            )
        },
        content = { innerPadding ->
            content(innerPadding)
        }
    )
}
