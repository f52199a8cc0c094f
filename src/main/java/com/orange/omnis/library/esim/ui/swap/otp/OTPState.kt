/*
 * Holds the UI state for the OTP step of the eSIM swap as an immutable data class, with derived
 * properties recomputed from its fields on each read. currentScreen chooses which screen to show
 * from omnisError and the title of taskFlow. The remaining getters enable the send button and the
 * text field from the typed OTP and otpError, and pull notification texts from the optional tasks.
 */
package com.orange.omnis.library.esim.ui.swap.otp

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.library.esim.domain.model.NotificationWithConfirmTask
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationConfirmState
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationWithoutConfirmState

/**
 * Purpose of this class is to track all the possible OTP states,
 * see the function: getCurrentScreen, for details
 */
internal data class OTPState(
    val otp: String = "",
    val otpError: String? = null,

    val taskFlow: TaskFlow? = null,
    val phoneNumber: String = "",
    val email: String = "",
    val sendToEmailButtonLoading: Boolean = false,
    val sendToMsisdnButtonLoading: Boolean = false,
    val predefinedSecondsToResend: Int = 0,
    val phoneTimerRemainingSeconds: Int = 0,
    val emailTimerRemainingSeconds: Int = 0,
    val notificationWithConfirmTask: NotificationWithConfirmTask? = null,
    val notificationWithoutConfirmTask: NotificationTaskWithoutConfirm? = null,

    val buttonLoading: Boolean = false,
    val otpNumOfDigits: Int = 6,
    val description: String? = null,

    // In case we have error
    val omnisError: OmnisError? = null,

    // Start of content for other OTP screens
    val notificationConfirmState: NotificationConfirmState = NotificationConfirmState(),
    val notificationWithoutConfirmState: NotificationWithoutConfirmState = NotificationWithoutConfirmState(),

    val pageTitle: String? = null,
    val showCloseAlert: Boolean = false,
) {
    /**
     * Only otpError drives this flag; a set omnisError leaves it false.
     */
    val isError: Boolean get() = otpError != null
    /**
     * With the default six digits, "12345" keeps the button disabled, while "123456" enables it
     * unless otpError is set.
     */
    val sendButtonEnabled: Boolean get() = otp.length == otpNumOfDigits && !isError
    val isOTPTextFieldEnabled: Boolean get() = !isError
    /**
     * True only for the exact title "task_esim_installation"; a null taskFlow gives false.
     */
    val navigateToInstallation: Boolean get() = taskFlow?.title == "task_esim_installation"
    /**
     * Recomputed from email on every read through muskEmail.
     */
    val maskedEmail: String
        get() {
            return muskEmail(email)
        }
    val currentScreen: ScreenType
        get() {
            // Branches are tried top to bottom; a null taskFlow or an unmatched title ends in
            // Unknown.
            return when {
                // Checked first, so an omnisError shows ERROR whatever the task title is.
                omnisError != null -> ScreenType.ERROR

                // The data-entry and validation-error titles both lead to the same OTP screen.
                taskFlow?.title == "task_provide_OTP_data" -> ScreenType.OTP
                taskFlow?.title == "task_OTP_validation_error" -> ScreenType.OTP
                taskFlow?.title == "task_notification_confirm" -> ScreenType.NOTIFICATION_CONFIRM
                taskFlow?.title == "task_notification_without_confirm" -> ScreenType.NOTIFICATION_WITHOUT_CONFIRM
                else -> ScreenType.Unknown
            }
        }
    /**
     * Empty string when either the task or its reason is null.
     */
    val notificationConfirmDescription: String
        get() = notificationWithConfirmTask?.reason?.label ?: ""
    val notificationWithoutConfirmDescription: String
        get() = notificationWithoutConfirmTask?.reason?.label ?: ""
}
