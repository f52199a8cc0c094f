/*
 * Adds app-specific colours next to the Material colour scheme, read through an extension property
 * on MaterialTheme.
 */
package com.orange.omnis.ui.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.orange.omnis.ui.R
import com.orange.omnis.ui.composables.extensionfunctions.color

/** The app's colours read beside the Material scheme, as `MaterialTheme.theme.colors`. */
class AppColors(val contentElement: Color)

class AppTheme(val colors: AppColors)

/** Resolved from resources during composition, so it follows night mode like [com.orange.omnis.ui.composables.theme.OrangeTheme]. */
val MaterialTheme.theme: AppTheme
    /**
     * Each read builds a new AppTheme and AppColors, and the getter can only be used inside
     * composable code.
     */
    @Composable get() = AppTheme(AppColors(contentElement = R.color.icon.color()))
