/*
 * Wraps content in a Material 3 theme whose color scheme is built from the app's orange, black,
 * white and surface color resources. The flag picks a light or dark scheme and defaults to the
 * system dark-theme setting. Both schemes use orange for primary and secondary. Between them they
 * swap black and white for on-primary text and the primary container. Only the dark scheme takes
 * its background and surface from the separate surface resource. The builders are composable
 * because they resolve resources through the color() extension.
 */
package com.orange.omnis.ui.composables.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

import com.orange.omnis.ui.R
import com.orange.omnis.ui.composables.extensionfunctions.color

@Composable
fun OrangeTheme(
    useDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The scheme is rebuilt on every recomposition of this function, so a change to useDarkTheme
    // switches colors immediately.
    val colors = if (useDarkTheme) {
        getDarkColors()
    }else{
        getLightColors()
    }

    MaterialTheme(
        colorScheme = colors,
        content = content
    )
}

@Composable
private fun getLightColors(): ColorScheme {
    val orange = R.color.orange.color()
    val black = R.color.black.color()
    val white = R.color.white.color()
    // Slots not given here keep the Material 3 light defaults.
    return lightColorScheme(
        primary = orange,
        onPrimary = black,
        primaryContainer = black,
        onPrimaryContainer = white,

        secondary = orange,
        onSecondary = white,

        background = white,
        onBackground = black,
        surface = white,
        onSurface = black,
    )
}

@Composable
private fun getDarkColors(): ColorScheme {
    val orange = R.color.orange.color()
    val black = R.color.black.color()
    val white = R.color.white.color()
    val surface = R.color.surface.color()
    // Slots not given here keep the Material 3 dark defaults; background and surface share one
    // color.
    return darkColorScheme(
        primary = orange,
        onPrimary = white,
        primaryContainer = white,
        onPrimaryContainer = black,

        secondary = orange,
        onSecondary = white,

        background = surface,
        onBackground = white,
        surface = surface,
        onSurface = white,
    )
}
