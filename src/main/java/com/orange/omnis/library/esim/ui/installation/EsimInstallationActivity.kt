/*
 * Runs an eSIM profile installation screen. The task-flow id from the launch intent is handed to
 * the view model, which loads and maps the flow into UI state. When that state gains an
 * installation task whose value is a String, the text before its first ':' is used as the
 * activation code: a receiver is registered and a download is requested through EuiccManager with
 * a PendingIntent aimed back at that receiver. The receiver reports success or failure to the view
 * model, and the composable crossfades between the screens the view model selects.
 */
package com.orange.omnis.library.esim.ui.installation

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR
import android.telephony.euicc.EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK
import android.telephony.euicc.EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR
import androidx.activity.compose.setContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.commoncomponents.CloseAlertDialog
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.GenericError
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationConfirmScreen
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationWithoutConfirmScreen
import com.orange.omnis.library.esim.ui.sdk.ESimManager
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.composables.theme.OrangeTheme
import timber.log.Timber
import androidx.compose.animation.core.FastOutSlowInEasing
import org.kodein.di.direct
import org.kodein.di.generic.instance

private const val ACTION_DOWNLOAD_SUBSCRIPTION = "download_subscription"

internal class EsimInstallationActivity : BaseActivity() {
    /**
     * Set on the first SendIntentException from the resolution activity so the download is retried
     * at most once; nothing shown here resets it.
     */
    private var isResolvableErrorCase = false

    /**
     * Built on first access from the Kodein-provided ViewModelProvider factory, so the same
     * instance is kept for this activity's ViewModelStore.
     */
    private val viewModel: EsimInstallationViewModel by lazy {
        ViewModelProvider(
            this,
            this@EsimInstallationActivity.direct.instance(),
        )[EsimInstallationViewModel::class.java]
    }
    /**
     * Captured at construction and reused for registering the receiver and reaching EuiccManager,
     * including from inside the receiver.
     */
    private val thisContext: Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OrangeTheme {
                val installationState by viewModel.uiState.collectAsState()
                // Keyed on the id so the flow is fetched once per id; a missing extra yields null
                // and nothing is loaded.
                LaunchedEffect(getTaskFlowId()) {
                    getTaskFlowId()?.let {
                        viewModel.getTaskFlowById(it)
                    }
                }

                // Runs again whenever the loaded task flow changes, letting the view model derive
                // screens and the installation task from it.
                LaunchedEffect(installationState.taskFlow) {
                    installationState.taskFlow?.let {
                        viewModel.mapTaskFlow(it)
                    }
                }

                // Keyed on the task, so each new task registers another receiver and starts
                // another download. A non-String value gives null and skips both steps.
                // substringBefore returns the whole string when no ':' exists, so "A:B" gives "A"
                // and "AB" stays "AB".
                LaunchedEffect(installationState.installationTask) {
                    val activationCodeSplit = installationState.installationTask?.installDetails?.value?.let {
                        if (it is String) {
                            it.substringBefore(':')
                        } else {
                            null
                        }
                    }
                    activationCodeSplit?.let { activationCode ->
                        registerDownloadReceiver(createDownloadReceiver(activationCode))
                        downloadProfileSubscription(thisContext, activationCode)
                    }
                }

                // Cancel and dismiss both just hide the dialog; only confirm closes the task flow,
                // and the activity finishes in its callback.
                if (installationState.showCloseAlert) CloseAlertDialog(
                    onCancel = {
                        viewModel.updateShowCloseAlert(false)
                    },
                    onConfirm = {
                        viewModel.closeTaskFlow { finish() }
                    },
                    onDismiss = {
                        viewModel.updateShowCloseAlert(false)
                    }
                )

                // Switches screens with a 300 ms fade driven only by currentScreen; screen types
                // not matched below render nothing.
                Crossfade(
                    targetState = installationState.currentScreen,
                    animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
                ) {
                    when (it) {
                        ScreenType.Intallation -> {
                            InstallingScreen()
                        }

                        // Both buttons close the notification, passing true for continue and false
                        // for cancel, and finish the activity in the callback.
                        ScreenType.NotificationConfirm -> {
                            NotificationConfirmScreen(
                                state = installationState.notificationConfirmState,
                                onContinueClick = {
                                    viewModel.closeNotificationConfirm(true) { finish() }
                                },
                                onCancelClick = {
                                    viewModel.closeNotificationConfirm(false) { finish() }
                                }
                            )
                        }

                        ScreenType.NotificationWithoutConfirm -> {
                            NotificationWithoutConfirmScreen(
                                state = installationState.notificationWithoutConfirmState,
                                onContinueClick = {
                                    viewModel.closeNotificationWithoutConfirm { finish() }
                                },
                            )
                        }

                        // The OK button does not leave directly; it raises the close alert, so
                        // leaving still goes through closeTaskFlow.
                        ScreenType.Error -> {
                            GenericError(
                                buttonText = stringResource(id = R.string.Special_Statuses_popup_OK),
                                onContinueClick = { viewModel.updateShowCloseAlert(true) }
                            )
                        }

                        else -> {}
                    }
                }

            }
        }
    }

    /**
     * From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED; earlier versions get the
     * two-argument call, which the lint suppression covers.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerDownloadReceiver(receiver: BroadcastReceiver) {
        val downloadReceiverFilter = IntentFilter(ACTION_DOWNLOAD_SUBSCRIPTION)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            thisContext.registerReceiver(receiver, downloadReceiverFilter, RECEIVER_NOT_EXPORTED)
        } else {
            thisContext.registerReceiver(receiver, downloadReceiverFilter)
        }
    }

    /**
     * setPackage limits the callback broadcast to this app. Request code 0 with
     * FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent. FLAG_MUTABLE lets the
     * system add result extras before sending it. The true argument asks EuiccManager to switch to
     * the profile after download.
     */
    private fun downloadProfileSubscription(context: Context, activationCode: String) {
        val downloadableSubscription = DownloadableSubscription.forActivationCode(activationCode)

        val callbackIntent = Intent(ACTION_DOWNLOAD_SUBSCRIPTION)
        callbackIntent.setPackage(context.packageName)
        val flag = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val callbackPendingIntent = PendingIntent.getBroadcast(
            context, 0, callbackIntent, flag
        )

        val euiccManager = ESimManager.getEuiccManager(context)
        euiccManager.downloadSubscription(downloadableSubscription, true, callbackPendingIntent)
    }

    /**
     * Keeps the activation code so the resolvable-error path can restart the same download.
     */
    private fun createDownloadReceiver(activationCode: String) =
        object : BroadcastReceiver() {
            @SuppressLint("UnsafeIntentLaunch")
            override fun onReceive(context: Context?, intent: Intent?) {
                // Ignores any broadcast not carrying the download action, including a null intent.
                if (ACTION_DOWNLOAD_SUBSCRIPTION != intent?.action) {
                    return
                }

                // resultCode is the code the system set on the PendingIntent broadcast; codes
                // other than these three are ignored.
                when (resultCode) {
                    EMBEDDED_SUBSCRIPTION_RESULT_OK -> {
                        val logger = Timber.tag("DownloadSubscriptionReceiver")
                        logger.d("EMBEDDED_SUBSCRIPTION_RESULT_OK")
                        viewModel.closeInstallation(true)
                    }

                    EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR -> {
                        val logger = Timber.tag("DownloadSubscriptionReceiver")
                        logger.d("EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR")

                        // Wraps the received intent itself, so the resolution outcome comes back
                        // to this same receiver under the download action.
                        val flag = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        val callbackPendingIntent = PendingIntent.getBroadcast(
                            context, 0, intent, flag
                        )

                        // The resolution activity is launched from this activity with request code
                        // 0 and the original intent; if it cannot be sent, the download is started
                        // once more.
                        try {
                            val euiccManager = ESimManager.getEuiccManager(thisContext)
                            euiccManager.startResolutionActivity(
                                this@EsimInstallationActivity,
                                0,
                                intent,
                                callbackPendingIntent
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            // Retry the download only once
                            if (!isResolvableErrorCase) {
                                isResolvableErrorCase = true

                                // Download subscription again
                                downloadProfileSubscription(thisContext, activationCode)
                            }
                        }
                    }

                    // On API 30 and up the failure intent is passed to ESimErrorLogging before the
                    // view model is told installation failed.
                    EMBEDDED_SUBSCRIPTION_RESULT_ERROR -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ESimErrorLogging.logError(intent)
                        }
                        viewModel.closeInstallation(false)
                    }
                }

            }
        }

    /**
     * Null when the intent has no extras or no TASK_FLOW_ID string.
     */
    private fun getTaskFlowId(): String? =
        intent?.extras?.getString(TASK_FLOW_ID, null)

    companion object {
        const val TASK_FLOW_ID = "TASK_FLOW_ID"

        // A null taskFlowId is still put as an extra; getTaskFlowId then returns null and no flow
        // is loaded.
        fun buildIntent(
            context: Context,
            taskFlowId: String?,
        ) = Intent(context, EsimInstallationActivity::class.java).apply {
            putExtra(TASK_FLOW_ID, taskFlowId)
        }
    }
}
