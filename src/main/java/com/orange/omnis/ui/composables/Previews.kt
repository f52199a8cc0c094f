package com.orange.omnis.ui.composables

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable in light and dark mode. */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class AppPreviews

/** Previews a composable on an ordinary phone. */
@Preview(device = Devices.PIXEL_4, showBackground = true)
annotation class OrdinalDevicePreview
