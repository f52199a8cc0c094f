/*
 * Hosts the OTP step of an eSIM task flow as a Compose screen and listens for the OTP arriving by
 * SMS. On creation it starts SMS user consent through the mobile service. Once that starts, a
 * broadcast receiver hands each consent intent to an activity result launcher, and any message it
 * returns is pasted into the OTP through the view model. The UI reads the task flow id from the
 * launching intent and asks the view model to load the MSISDN and the task flow. It then shows the
 * screen named by uiState.currentScreen. Leaving the activity depends on state flags and on view
 * model callbacks that call finish. The receiver is unregistered in onDestroy.
 */
package com.orange.omnis.library.esim.ui.swap.otp

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.orange.omnis.library.esim.domain.utils.SendOTPType
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.commoncomponents.CloseAlertDialog
import com.orange.omnis.library.esim.ui.installation.EsimInstallationActivity
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.GenericError
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationConfirmScreen
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationWithoutConfirmScreen
import com.orange.omnis.service.OmnisMobileService
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.composables.ScaffoldWithTopBar
import com.orange.omnis.ui.composables.theme.OrangeTheme
import com.orange.omnis.ui.extension.asComponentActivity
import com.orange.omnis.domain.kodein.viewModel
import org.kodein.di.generic.instance
import timber.log.Timber

class OTPScreenActivity : BaseActivity() {

    companion object {
        /**
         * Extra key under which buildIntent stores the task flow id and getTaskFlowId reads it
         * back.
         */
        const val TASK_SELECT_OFFER_ID = "TASK_SELECT_OFFER_ID"

        /**
         * A null taskFlowId is stored as a null extra, so getTaskFlowId later returns null and
         * onCreate falls back to an empty string.
         */
        fun buildIntent(
            context: Context,
            taskFlowId: String?,
        ): Intent =
            Intent(context, OTPScreenActivity::class.java).apply {
                putExtra(TASK_SELECT_OFFER_ID, taskFlowId)
            }
    }

    internal val viewModel: OTPViewModel by viewModel()
    private val mobileService by instance<OmnisMobileService>()
    /**
     * Set only from the consent success callback, so it stays null when consent never starts and
     * onDestroy then has nothing to unregister.
     */
    private var smsBroadcastReceiver : BroadcastReceiver? = null

    /**
     * Registered while the activity is being constructed, because AndroidX requires result
     * launchers to be registered before the activity reaches STARTED. It is null when
     * asComponentActivity yields null, and consent intents are then never launched.
     */
    private val smsConsentActivityResultLauncher: ActivityResultLauncher<Intent>? = initializeActivityResultLaunchers()

    /**
     * Only a RESULT_OK result with non-null data is read. Cancelled or empty results, and a null
     * message, leave the OTP untouched.
     */
    private fun initializeActivityResultLaunchers(): ActivityResultLauncher<Intent>? {
        return asComponentActivity()
            ?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                try {
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        if (data !== null) {
                            val message : String? = mobileService.getSmsBroadcastIntentMessage(data)
                            message?.let { viewModel.pasteSms(it) }
                        }
                    }
                }catch (e: Exception){
                    // Any exception while reading the SMS is logged at debug level and swallowed,
                    // so a bad consent result cannot crash the screen.
                    Timber.d(e)
                }
            }
    }

    /**
     * The receiver is registered only after the mobile service reports that consent started. Each
     * intent the receiver delivers is launched through the result launcher, and failures at either
     * stage are only logged.
     */
    private fun startSmsUserConsent() = try {
        mobileService.startSmsUserConsent(this, onSuccess = {
            smsBroadcastReceiver =  mobileService.registerToSmsBroadcastReceiver(this, { intent ->
                try {
                    smsConsentActivityResultLauncher?.launch(intent)
                }catch (e: Exception){
                    Timber.d(e)
                }
            })
        })
    }catch (e: Exception){
        Timber.d(e)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContent, so SMS listening begins as soon as the activity is created,
        // independent of the task flow load.
        startSmsUserConsent()

        setContent {
            OrangeTheme {
                val otpState by viewModel.uiState.collectAsState()

                // Keyed on the task flow id, so on a given composition this runs once: the MSISDN
                // update comes first, then the task flow is requested.
                LaunchedEffect(getTaskFlowId()) {
                    viewModel.updateMsisdn()
                    viewModel.getTaskFlowById(getTaskFlowId() ?: "")
                }

                // Reruns whenever taskFlow changes, and a null flow is skipped.
                LaunchedEffect(otpState.taskFlow) {
                    otpState.taskFlow?.let { taskFlowModel ->
                        viewModel.mapTaskFlow(taskFlowModel)
                    }
                }

                LaunchedEffect(otpState.navigateToInstallation) {
                    if (otpState.navigateToInstallation) {
                        startActivity(EsimInstallationActivity.buildIntent(this@OTPScreenActivity, otpState.taskFlow?.id))
                        // Finishing right after starting installation removes the OTP screen from
                        // the back stack.
                        finish()
                    }
                }

                // The timers restart with the new value each time predefinedSecondsToResend
                // changes.
                LaunchedEffect(otpState.predefinedSecondsToResend) {
                    viewModel.startTimers(otpState.predefinedSecondsToResend)
                }

                // The dialog is drawn on top of whichever screen the crossfade currently shows.
                if (otpState.showCloseAlert) {
                    // Both onCancel and onDismiss only hide the dialog; onConfirm closes the task
                    // flow, and the activity finishes only in that callback.
                    CloseAlertDialog(
                        onCancel = { viewModel.updateShowCloseAlert(false) },
                        onConfirm = {
                            viewModel.closeTaskFlow { this@OTPScreenActivity.finish() }
                        },
                        onDismiss = { viewModel.updateShowCloseAlert(false) },
                    )
                }

                // Switching currentScreen fades between screens over 300 ms. Unlisted screen types
                // render nothing.
                Crossfade(
                    targetState = otpState.currentScreen,
                    animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
                ) { screenType ->
                    when (screenType) {
                        // Unknown shares the OTP layout, so the OTP form is shown until the view
                        // model picks another screen. A null pageTitle falls back to the string
                        // resource.
                        ScreenType.OTP, ScreenType.Unknown -> {
                            val title = otpState.pageTitle ?: stringResource(
                                R.string.eSIM_OTP_page_title,
                            )

                            ScaffoldWithTopBar(
                                modifier = Modifier.fillMaxWidth(),
                                topBarTitle = title,
                                onCloseClick = { viewModel.updateShowCloseAlert(true) },
                                showBackButton = false,
                                showCloseButton = true,
                            ) { paddingValues ->
                                OTPScreen(
                                    modifier = Modifier
                                        .padding(paddingValues)
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp),
                                    otpState = otpState,
                                    onOtpChange = viewModel::onOtpChange,
                                    onContinueClick = { viewModel.submitOTP() },
                                    onSendClickNumber = { viewModel.resendOTP(SendOTPType.MSISDN) },
                                    onSendClickEmail = { viewModel.resendOTP(SendOTPType.EMAIL) },
                                )
                            }
                        }

                        // There is no close button here. Continue and cancel call the same view
                        // model method with true or false, and the activity finishes only in the
                        // callback passed to it.
                        ScreenType.NOTIFICATION_CONFIRM -> {
                            val screenTitle = otpState.taskFlow?.specification?.screenTitle
                            ScaffoldWithTopBar(
                                topBarTitle = screenTitle,
                                showBackButton = false,
                                showCloseButton = false,
                            ) { paddingValues ->
                                NotificationConfirmScreen(
                                    modifier = Modifier.padding(paddingValues),
                                    state = otpState.notificationConfirmState,
                                    onContinueClick = { viewModel.closeNotificationConfirm(true) { this@OTPScreenActivity.finish() } },
                                    onCancelClick = { viewModel.closeNotificationConfirm(false) { this@OTPScreenActivity.finish() } },
                                )
                            }
                        }

                        // The single continue action closes the notification in the view model,
                        // and the activity finishes in its callback.
                        ScreenType.NOTIFICATION_WITHOUT_CONFIRM -> {
                            val screenTitle = otpState.taskFlow?.specification?.screenTitle
                            ScaffoldWithTopBar(
                                topBarTitle = screenTitle,
                                showBackButton = false,
                                showCloseButton = false,
                            ) { paddingValues ->
                                NotificationWithoutConfirmScreen(
                                    modifier = Modifier.padding(paddingValues),
                                    state = otpState.notificationWithoutConfirmState,
                                    onContinueClick = { viewModel.closeNotificationWithoutConfirm { this@OTPScreenActivity.finish() } },
                                )
                            }
                        }

                        // The OK button opens the close confirmation instead of finishing
                        // directly, so leaving from an error still goes through CloseAlertDialog.
                        ScreenType.ERROR -> {
                            GenericError(
                                buttonText = stringResource(R.string.Special_Statuses_popup_OK),
                                onContinueClick = { viewModel.updateShowCloseAlert(true) },
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy so it does not outlive the activity.
        smsBroadcastReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * Returns null when the intent has no extras or the key is absent.
     */
    internal fun getTaskFlowId() =
        intent?.extras?.getString(TASK_SELECT_OFFER_ID, null)
}
