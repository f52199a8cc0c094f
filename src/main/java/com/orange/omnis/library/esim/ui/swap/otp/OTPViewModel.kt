/*
 * Drives the one-time-password step of an eSIM swap and the notification screens that follow it,
 * keeping all screen data in one OTPState held in a StateFlow. Each user action updates that
 * state, then calls ESimService with a callback that clears the loading flags and, on failure,
 * records an error. On success, a returned next task id is fetched through getTaskFlowById, which
 * only stores the TaskFlow. mapTaskFlow is the separate step that turns a stored task into screen
 * fields, such as the email, errors, notification messages and the resend delay. Two countdown
 * timers track how long the phone and email resend buttons stay locked.
 */
package com.orange.omnis.library.esim.ui.swap.otp

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.esim.domain.ESimService
import com.orange.omnis.library.esim.domain.extension.Country
import com.orange.omnis.library.esim.domain.extension.removePhoneCountryCode
import com.orange.omnis.library.esim.domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.library.esim.domain.model.NotificationWithConfirmTask
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.domain.model.TaskOTPValidationErrorFlow
import com.orange.omnis.library.esim.domain.model.TaskProvideOTPDataFlow
import com.orange.omnis.library.esim.domain.utils.SendOTPType
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationConfirmState
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationStatus
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationWithoutConfirmState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class OTPViewModel(
    private val eSimService: ESimService,
    private val userService: UserService,
) : ViewModel() {

    /**
     * Single source of truth for the screen; every method changes it through update with copy, so
     * fields not named in a call are kept.
     */
    private val _uiState = MutableStateFlow(OTPState())
    internal val uiState = _uiState

    /**
     * Builds an email resend countdown but does not start it. toLong comes before the
     * multiplication to avoid Int overflow, and ticks come every 1000 ms.
     */
    private fun emailTimer(totalSeconds: Int): CountDownTimer {
        return object : CountDownTimer(totalSeconds.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _uiState.update {
                    // Integer division floors the value: with 60 seconds, a tick at 59 400 ms left
                    // shows 59.
                    it.copy(
                        emailTimerRemainingSeconds = (millisUntilFinished / 1000).toInt()
                    )
                }
            }

            override fun onFinish() {
                // The last tick can arrive with more than 0 ms left, so finishing sets the counter
                // to exactly 0.
                _uiState.update { it.copy(emailTimerRemainingSeconds = 0) }
            }
        }
    }

    private fun phoneTimer(totalSeconds: Int): CountDownTimer {
        // Same countdown as the email timer but written to phoneTimerRemainingSeconds.
        return object : CountDownTimer(totalSeconds.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _uiState.update {
                    it.copy(
                        phoneTimerRemainingSeconds = (millisUntilFinished / 1000).toInt()
                    )
                }
            }

            override fun onFinish() {
                _uiState.update { it.copy(phoneTimerRemainingSeconds = 0) }
            }
        }
    }

    // The failure itself is not inspected; any error is shown as an unknown one.
    private fun updateError(result: Any?) {
        _uiState.update {
            it.copy(
                omnisError = OmnisError.Unknown()
            )
        }
    }

    /**
     * override = true marks the continue button as loading, and false marks the reject button. The
     * service receives confirmed = !override, so override = true sends confirmed = false.
     */
    fun closeNotificationConfirm(override: Boolean, navigateHome: () -> Unit) {
        _uiState.update {
            it.copy(
                notificationConfirmState = _uiState.value.notificationConfirmState.copy(
                    continueButtonLoading = override,
                    rejectButtonLoading = !override
                )
            )
        }
        // The request is sent only when a confirm task with a non-null value is stored. Otherwise
        // nothing is sent and the loading flags set above stay on.
        _uiState.value.notificationWithConfirmTask?.value?.let {
            eSimService.closeTaskNotificationConfirm(
                taskFlowId = _uiState.value.notificationWithConfirmTask?.id.orEmpty(),
                notificationConfirmValue = it,
                confirmed = !override
            ) { result ->
                if (result.isSuccess) {
                    // let returns Unit when an id exists, so the elvis branch runs only when there
                    // is no next task id, and the user is sent home.
                    result.getOrNull()?.nextTask?.id?.let { getTaskFlowById(it) } ?: navigateHome()
                    _uiState.update {
                        it.copy(
                            notificationConfirmState = _uiState.value.notificationConfirmState.copy(
                                continueButtonLoading = false,
                                rejectButtonLoading = false
                            )
                        )
                    }
                }
                if (result.isFailure) {
                    _uiState.update {
                        it.copy(
                            notificationConfirmState = _uiState.value.notificationConfirmState.copy(
                                continueButtonLoading = false,
                                rejectButtonLoading = false
                            )
                        )
                    }
                    // Loading is cleared before the error is recorded, so the screen never shows
                    // both a spinner and the error together.
                    updateError(result.exceptionOrNull())
                }
            }
        }
    }

    /**
     * Same flow as closeNotificationConfirm with a single button, and confirmed is always sent as
     * false.
     */
    fun closeNotificationWithoutConfirm(navigateHome: () -> Unit) {
        _uiState.update {
            it.copy(
                notificationWithoutConfirmState = _uiState.value.notificationWithoutConfirmState.copy(
                    buttonLoading = true
                )
            )
        }
        _uiState.value.notificationWithoutConfirmTask?.let { notificationTaskWithoutConfirm ->
            notificationTaskWithoutConfirm.value?.let {
                eSimService.closeNotificationWithoutConfirm(
                    taskFlowId = _uiState.value.notificationWithoutConfirmTask?.id.orEmpty(),
                    notificationValue = it,
                    confirmed = false
                ) { result ->
                    if (result.isSuccess) {
                        // A next task id triggers a fetch; a missing id calls navigateHome
                        // instead.
                        result.getOrNull()?.nextTask?.id?.let { getTaskFlowById(it) }
                            ?: navigateHome()
                        _uiState.update {
                            it.copy(
                                notificationWithoutConfirmState = _uiState.value.notificationWithoutConfirmState.copy(
                                    buttonLoading = false
                                )
                            )
                        }
                    }
                    if (result.isFailure) {
                        _uiState.update {
                            it.copy(
                                notificationWithoutConfirmState = _uiState.value.notificationWithoutConfirmState.copy(
                                    buttonLoading = false
                                )
                            )
                        }
                        updateError(result.exceptionOrNull())
                    }
                }
            }
        }
    }

    /**
     * The callback ignores the close result, so onComplete runs whether closing succeeded or not.
     * It also runs at once when no task flow is stored.
     */
    fun closeTaskFlow(onComplete: () -> Unit) {
        val taskId = _uiState.value.taskFlow?.id
        if (taskId != null) {
            eSimService.closeTaskFlow(taskFlowId = taskId) { onComplete() }
        } else {
            onComplete()
        }
    }

    /**
     * Stores the fetched TaskFlow only and does not map it into screen fields. A success with a
     * null body leaves the state unchanged.
     */
    fun getTaskFlowById(id: String) {
        eSimService.getTaskFlowById(id) { result ->
            if (result.isSuccess) {
                result.getOrNull()?.let {
                    _uiState.update {
                        it.copy(
                            taskFlow = result.getOrNull()
                        )
                    }
                }
            }
            if (result.isFailure) {
                // The exception is passed along, but updateError always records
                // OmnisError.Unknown.
                updateError(result.exceptionOrNull())
            }
        }
    }

    /**
     * Chooses the branch from the task's title string. A title not listed here leaves the state
     * untouched.
     */
    fun mapTaskFlow(taskFlow: TaskFlow) {
        when (taskFlow.title) {
            "task_provide_OTP_data" -> {
                // The safe cast yields null if the object is not the expected type. The fields
                // then fall back to defaults, for example a resend delay of 0 seconds.
                val otpTask = taskFlow as? TaskProvideOTPDataFlow

                _uiState.update {
                    it.copy(
                        otpError = null,
                        email = otpTask?.email.orEmpty(),
                        predefinedSecondsToResend = otpTask?.resendSeconds ?: 0,
                        description = otpTask?.specification?.description,
                        pageTitle = otpTask?.specification?.screenTitle
                    )
                }
            }

            "task_OTP_validation_error" -> {
                // Only the error message and the email change, and the rest of the OTP screen
                // state is kept.
                val otpValidationErrorTask = taskFlow as? TaskOTPValidationErrorFlow

                _uiState.update {
                    it.copy(
                        otpError = otpValidationErrorTask?.errorMessage.orEmpty(),
                        email = otpValidationErrorTask?.email.orEmpty()
                    )
                }
            }

            "task_notification_confirm" -> {
                // Replaces the whole confirm-screen state, so any loading flags from an earlier
                // request are reset.
                val notificationTask = taskFlow as? NotificationWithConfirmTask
                _uiState.update {
                    it.copy(
                        otpError = null,
                        notificationWithConfirmTask = notificationTask,
                        notificationConfirmState = NotificationConfirmState(
                            messages = notificationTask?.messages.orEmpty(),
                            notificationStatus = NotificationStatus.fromString(
                                status = notificationTask?.status
                            )
                        )
                    )
                }
            }

            "task_notification_without_confirm" -> {
                // Stores the task itself because closeNotificationWithoutConfirm later reads its
                // id and value from the state.
                val notificationTaskWithoutConfirm = taskFlow as? NotificationTaskWithoutConfirm
                _uiState.update {
                    it.copy(
                        otpError = null,
                        notificationWithoutConfirmTask = notificationTaskWithoutConfirm,
                        notificationWithoutConfirmState = NotificationWithoutConfirmState(
                            messages = notificationTaskWithoutConfirm?.messages.orEmpty(),
                            notificationStatus = NotificationStatus.fromString(
                                status = notificationTaskWithoutConfirm?.status
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Each change clears the previous error.
     */
    fun onOtpChange(otp: String) {
        _uiState.update {
            it.copy(
                otp = otp,
                otpError = null
            )
        }
        // Submission happens only on an exact length match. With six digits, typing the sixth one
        // submits, and a longer input does not.
        if (otp.length == _uiState.value.otpNumOfDigits) submitOTP()
    }

    fun pasteSms(sms: String) {
        val code = extractCodeFromSms(sms, _uiState.value.otpNumOfDigits)
        // A null result from extraction leaves the current input untouched.
        if (code != null) onOtpChange(code)
    }

    /**
     * Clears the typed code and error, then marks only the chosen channel's button as loading.
     */
    fun resendOTP(type: SendOTPType) {
        _uiState.update {
            it.copy(otp = "", otpError = null)
        }
        _uiState.update {
            if (type == SendOTPType.MSISDN) it.copy(sendToMsisdnButtonLoading = true)
            else it.copy(sendToEmailButtonLoading = true)
        }
        // The timer is built now with the current resend delay but is started only after a
        // successful request.
        val currentTimer =
            if (type == SendOTPType.MSISDN) phoneTimer(_uiState.value.predefinedSecondsToResend) else emailTimer(
                _uiState.value.predefinedSecondsToResend
            )
        eSimService.requestOtp(
            taskFlowId = _uiState.value.taskFlow?.id.orEmpty(),
            sendOtpType = type
        ) { result ->
            if (result.isSuccess) {
                // A next task id, if returned, is fetched; success does not depend on one being
                // present.
                result.getOrNull()?.nextTask?.id?.let { getTaskFlowById(it) }
                _uiState.update {
                    if (type == SendOTPType.MSISDN) it.copy(sendToMsisdnButtonLoading = false)
                    else it.copy(sendToEmailButtonLoading = false)
                }
                currentTimer.start()
            }
            // On failure the resending flag is cleared and no countdown starts.
            if (result.isFailure) {
                _uiState.update {
                    if (type == SendOTPType.MSISDN) it.copy(sendToMsisdnButtonLoading = false)
                    else it.copy(sendToEmailButtonLoading = false)
                }
                updateError(result.exceptionOrNull())
            }
        }
    }

    /**
     * Both countdowns get the same length. The timers are not kept, so this method offers no way
     * to cancel them.
     */
    fun startTimers(predefinedSecondsToResend: Int) {
        phoneTimer(predefinedSecondsToResend).start()
        emailTimer(predefinedSecondsToResend).start()
    }

    /**
     * Sends whatever code is currently in the state. When no task flow is stored, the id sent is
     * orEmpty's fallback.
     */
    fun submitOTP() {
        _uiState.update {
            it.copy(
                buttonLoading = true
            )
        }
        eSimService.submitOtp(
            taskFlowId = _uiState.value.taskFlow?.id.orEmpty(),
            otp = _uiState.value.otp
        ) { result ->
            if (result.isSuccess) {
                // The screen advances only when the response names a next task. Otherwise just the
                // loading flag is cleared.
                result.getOrNull()?.nextTask?.id?.let { getTaskFlowById(it) }
                _uiState.update {
                    it.copy(buttonLoading = false)
                }
            }
            if (result.isFailure) {
                _uiState.update {
                    it.copy(buttonLoading = false)
                }
                updateError(result.exceptionOrNull())
            }
        }
    }

    /**
     * With no logged-in user or no main number, orEmpty leaves phoneNumber empty.
     */
    fun updateMsisdn() {
        val user = userService.loggedUser.value
        // removePhoneCountryCode is applied with Country.MOLDOVA before the number is shown.
        val msisdn = user?.mainMsisdn?.removePhoneCountryCode(Country.MOLDOVA).orEmpty()
        _uiState.update { it.copy(phoneNumber = msisdn) }
    }

    /**
     * Only toggles the flag that the UI reads to show or hide the close confirmation.
     */
    fun updateShowCloseAlert(show: Boolean) {
        _uiState.update {
            it.copy(showCloseAlert = show)
        }
    }
}
