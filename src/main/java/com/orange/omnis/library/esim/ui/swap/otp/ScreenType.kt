/*
 * Screens an OTP state can route to; Unknown covers unmatched task titles.
 */
package com.orange.omnis.library.esim.ui.swap.otp

internal enum class ScreenType {
    OTP,
    NOTIFICATION_CONFIRM,
    NOTIFICATION_WITHOUT_CONFIRM,
    ERROR,
    Unknown,
}
