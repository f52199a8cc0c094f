/*
 * Takes the splash animation resource from the configuration, or the bundled splash animation when
 * none is set, and exposes it as an Int.
 */
package com.orange.omnis.main.ui.splash

import androidx.lifecycle.ViewModel

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.R

@InternalApi
internal class SplashViewModel(omnisConfiguration: OmnisConfiguration) : ViewModel() {
    val splashscreenAnimationResId = (omnisConfiguration.splashscreenAnimationResId
        ?: R.raw.splashscreen_animation).toInt()
}
