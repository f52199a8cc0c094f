package com.orange.omnis.ui

/**
 * This enumeration contains portrait screen widths
 * The purpose is not calculate the raw pixel size of the device according to its pixel density
 * But to check the device supported details
 */
enum class ScreenSize {
    SMALL, MEDIUM, LARGE, TABLET;

    companion object {
        /**
         * Bounds are in dp, lower inclusive: 359 is SMALL, 360 MEDIUM, 400 LARGE, 600 and above
         * TABLET.
         */
        fun fromPortraitWidth(dp: Int): ScreenSize {
            return when {
                dp < 360 -> SMALL
                360 <= dp && dp < 400 -> MEDIUM
                400 <= dp && dp < 600 -> LARGE
                else -> TABLET
            }
        }

    }
}
