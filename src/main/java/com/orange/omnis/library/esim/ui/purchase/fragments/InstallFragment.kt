/*
 * Installs an eSIM profile during the purchase journey. When the view is created, it reads the
 * current task from the shared view model and cuts the activation code from the task's install
 * details. It then registers a broadcast receiver and asks the eUICC manager to download the
 * subscription, passing a PendingIntent that sends the result back to that receiver. The receiver
 * reports success or error to the view model, or opens the system resolution screen, retrying the
 * download once if that screen cannot be opened. The receiver is unregistered when the view is
 * destroyed.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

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
import android.telephony.euicc.EuiccManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.esim.domain.model.InstallationTask
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.purchase.ESimPurchaseJourneyActivity
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.library.esim.ui.sdk.ESimManager
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.direct
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Install fragment gets the profile with Android API to finish the installation
 * The [InstallFragment.requireActivity] will receive the Intent to ask permission to install the eSim profile
 */
class InstallFragment: BaseFragment(R.layout.install_fragment) {

    companion object {
        /**
         * The PendingIntent and the IntentFilter both use this action, so the two must stay equal
         * or download results never reach the receiver.
         */
        const val ACTION_DOWNLOAD_SUBSCRIPTION = "download_subscription"
        const val DOWNLOAD_SUBSCRIPTION_TAG = "DownloadSubscriptionReceiver"
    }

    /**
     * Set in onViewCreated; it stays null when the current task is not an InstallationTask, and
     * then no download starts.
     */
    private var installTask: InstallationTask? = null
    /**
     * Set after the first failed resolution launch, so the fallback re-download runs at most once
     * for each fragment instance.
     */
    private var isResolvableErrorCase: Boolean = false

    /**
     * Kept so that onDestroyView unregisters exactly the receiver registered in onViewCreated.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    // Shared with the hosting activity, built with the injected factory
    private val viewModel: PurchaseJourneyViewModel by lazy {
        // Throws when the fragment is not attached, so viewModel must first be read after
        // attachment.
        val activity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(activity, direct.instance<ViewModelProvider.Factory>())
            .get(PurchaseJourneyViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ESimPurchaseJourneyActivity).setToolbarState(R.drawable.ic_close, true)
        // The safe cast leaves installTask null for any other task type.
        installTask = viewModel.taskFlow.value as? InstallationTask
        (installTask?.installDetails?.value as? String)?.substringBefore(':')?.let {
            // The receiver is registered before the download starts, so the result broadcast
            // cannot arrive unheard.
            registerDownloadReceiver(receiver = createDownloadReceiver(it).also { receiver -> downloadReceiver = receiver })
            downloadProfileSubscription(requireContext(), it)
        }
    }

    override fun onDestroyView() {
        // The field is cleared afterwards, so a repeated call does not unregister the same
        // receiver twice.
        downloadReceiver?.let { context?.unregisterReceiver(it) }
        downloadReceiver = null
        super.onDestroyView()
    }

    /**
     * The activation code is captured so the resolvable-error path can retry the same download.
     */
    private fun createDownloadReceiver(activationCode: String) = object : BroadcastReceiver() {
        @SuppressLint("UnsafeIntentLaunch")
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                if (intent == null || ACTION_DOWNLOAD_SUBSCRIPTION != intent.action) return
                // resultCode is the code the system set when it sent the download PendingIntent.
                when (resultCode) {
                    EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK -> {
                        Timber.tag(DOWNLOAD_SUBSCRIPTION_TAG).d(
                            "EMBEDDED_SUBSCRIPTION_RESULT_OK"
                        )
                        installTask?.run {
                            // Returns without notifying when the task's id or value is null.
                            viewModel.closeTaskNotificationConfirm(id ?: return, value ?: return)
                        }
                    }
                    EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR -> {
                        Timber.tag(DOWNLOAD_SUBSCRIPTION_TAG).d("EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR")
                        Intent(ACTION_DOWNLOAD_SUBSCRIPTION).also { callbackIntent ->
                            callbackIntent.setPackage(context?.packageName)
                            // It uses the same action and request code 0 as
                            // downloadProfileSubscription, so FLAG_UPDATE_CURRENT reuses that
                            // PendingIntent. It is mutable so the system can add result extras to
                            // it.
                            val downloadIntent = PendingIntent.getBroadcast(context, 0, callbackIntent,
                                PendingIntent.FLAG_MUTABLE
                                    or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                            try {
                                // Passing the received intent lets the system show its resolution
                                // screen, and the outcome comes back through downloadIntent to
                                // this same receiver.
                                ESimManager.getEuiccManager(requireContext()).startResolutionActivity(
                                    requireActivity(),
                                    0,
                                    intent,
                                    downloadIntent
                                )
                            } catch (ex: IntentSender.SendIntentException) {
                                // A second failed launch ends silently with no further retry.
                                if (isResolvableErrorCase) return
                                isResolvableErrorCase = true
                                downloadProfileSubscription(requireContext(), activationCode)
                            }
                        }
                    }
                    EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR -> {
                        logErrorForDebug(intent)
                        installTask?.run {
                            // The trailing true marks the task as closed on error.
                            viewModel.closeTaskNotificationConfirm(id ?: return, value ?: return, true)
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any exception is logged and swallowed, including requireContext or
                // requireActivity failing after detachment.
                Timber.e(ex)
            }
        }
    }

    private fun downloadProfileSubscription(context: Context, activationCode: String) {
        val downloadableSubscription = DownloadableSubscription.forActivationCode(activationCode)
        val intent = Intent(ACTION_DOWNLOAD_SUBSCRIPTION).also { it.setPackage(context.packageName) }
        val downloadIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val euiccManager = ESimManager.getEuiccManager(context)
        // The true argument asks the system to switch to the new profile once it has downloaded.
        euiccManager.downloadSubscription(downloadableSubscription, true, downloadIntent)
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerDownloadReceiver(receiver: BroadcastReceiver) {
        val intentFilter = IntentFilter(ACTION_DOWNLOAD_SUBSCRIPTION)
        // From Android 13 a runtime receiver needs an export flag. It is not exported because the
        // result arrives through a PendingIntent aimed at this app's own package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context?.registerReceiver(receiver, intentFilter)
        }
    }

    private fun logErrorForDebug(intent: Intent) {
        // Missing extras read as 0 here and in the codes below.
        val detailedCode: Int = intent.getIntExtra(
            EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0
        )
        Timber.tag(DOWNLOAD_SUBSCRIPTION_TAG).e(
            "EMBEDDED_SUBSCRIPTION_RESULT_ERROR detailed code $detailedCode"
        )
        // The operation, error and SM-DX extras are read only on Android R and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        val operationCode: Int = intent.getIntExtra(
            EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE, 0
        )
        val errorCode: Int = intent.getIntExtra(
            EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_ERROR_CODE, 0
        )
        val smdxSubjectCode: String? = intent.getStringExtra(
            EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE
        )
        val smdxReasonCode: String? = intent.getStringExtra(
            EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE
        )
        // The branches are checked in order and only the first match logs. For example,
        // OPERATION_SMDX with ERROR_TIME_OUT is logged by the SM-DX branch, not the time-out
        // branch.
        if (operationCode == EuiccManager.OPERATION_DOWNLOAD && errorCode
            == EuiccManager.ERROR_CARRIER_LOCKED
        ) {
            Timber.tag(DOWNLOAD_SUBSCRIPTION_TAG).e("operationCode OPERATION_DOWNLOAD ERROR_CARRIER_LOCKED")
        } else if (operationCode == EuiccManager.OPERATION_SMDX) {
            Timber.tag(DOWNLOAD_SUBSCRIPTION_TAG).e("operationCode OPERATION_SMDX  errorCode=$errorCode")
        } else if (errorCode == EuiccManager.ERROR_TIME_OUT) {
            Timber.tag(DOWNLOAD_SUBSCRIPTION_TAG).e(
                "errorCode OPERATION_SMDX operation code=$operationCode"
            )
        } else if ("8.1" == smdxSubjectCode && "3.1" == smdxReasonCode) {
            Timber.tag(DOWNLOAD_SUBSCRIPTION_TAG).e("smdxSubjectCode=$smdxSubjectCode")
        } else {
            // When no branch above matches, all collected values are logged together.
            Timber.tag(DOWNLOAD_SUBSCRIPTION_TAG).e(
                "download failed: detailedCode=" + detailedCode + ", " +
                        "errorCode=" + errorCode + ", " +
                        "smdxSubjectCode=" + smdxSubjectCode + ", " +
                        "smdxReasonCode=" + smdxReasonCode
            )
        }
    }
}
