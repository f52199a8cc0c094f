package com.orange.omnis.ui.composables.onscreestate

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.orange.omnis.ui.R

/**
 * On-Screen states supported
 *
 * @property title Optional title resId
 * @property subtitle Optional subtitle resId
 * @property animation Optional animation resId that must point on a raw lottie animation resource
 */
sealed class OnScreenState(@StringRes open val title: Int? = null, @StringRes open val subtitle: Int? = null, @RawRes open val animation: Int? = null) {
    /**
     * Coming soon On-Screen state
     */
    data object ComingSoon : OnScreenState(R.string.on_screen_state_coming_soon_title, null, R.raw.on_screen_state_coming_soon)

    /**
     * Empty On-Screen state
     */
    data object Empty : OnScreenState(R.string.on_screen_state_empty_title, null, R.raw.on_screen_state_empty)

    /**
     * Error On-Screen state
     */
    data object Error : OnScreenState(null, null, R.raw.on_screen_state_error)

    /**
     * Custom On-Screen state
     *
     * @property title Optional title resId, null by default
     * @property subtitle Optional subtitle resId, null by default
     * @property animation Optional animation resId that must point on a raw lottie animation resource, null by default
     */
    data class Custom(
        override val title: Int? = null,
        override val subtitle: Int? = null,
        override val animation: Int? = null
    ) : OnScreenState(title, subtitle, animation)
}
