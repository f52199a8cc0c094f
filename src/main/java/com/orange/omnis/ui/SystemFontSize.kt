/*
 * Buckets a font scale into four sizes; only exactly 1.0 is DEFAULT, so 1.05 maps to BIG and 1.3
 * to HUGE.
 */
package com.orange.omnis.ui

enum class SystemFontSize {
    SMALL, DEFAULT, BIG, HUGE;

    companion object {
        fun fromScale(scale: Double): SystemFontSize {
            return when {
                scale < 1.0 -> SMALL
                scale == 1.0 -> DEFAULT
                (scale > 1.0) && scale < 1.3 -> BIG
                else -> HUGE
            }
        }
    }
}
