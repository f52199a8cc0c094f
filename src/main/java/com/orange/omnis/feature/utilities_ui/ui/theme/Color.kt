/*
 * ARGB colors for the utilities indicator: opaque white and opaque grey.
 */
package com.orange.omnis.feature.utilities_ui.ui.theme

import androidx.compose.ui.graphics.Color

val utilitiesIndicatorLight = Color(0xFFFFFFFF)
val utilitiesIndicatorInactive = Color(0xFF9E9E9E)
