/*
 * Screens calls through Android's CallScreeningService. onScreenCall logs the antispam SDK status,
 * then lets the call through unchanged when antispam is disabled or the user has not unlocked the
 * device yet. On API 29 and later, outgoing calls are passed to SimultaneousCallChecker and then
 * allowed. Every other call goes to IncomingCallManager, with this service set as its listener.
 * The manager replies through the OnCallReplyService methods, and each reply path resets the
 * manager's listener before acting. AntispamService and IncomingCallManager are taken from the
 * application's Kodein container.
 */
package com.orange.omnis.library.antispam.ui.call

import android.content.Context
import android.os.Build
import android.telecom.Call
import android.telecom.CallScreeningService
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.omnis.library.antispam.domain.overlay.IncomingCallManager
import com.orange.omnis.library.antispam.domain.overlay.OnCallReplyService
import com.orange.omnis.library.antispam.domain.overlay.SimultaneousCallChecker
import com.orange.phone.antispamsdk.AntispamSdkDeactivationReason
import com.orange.phone.antispamsdk.AntispamSdkStatus
import com.orange.phone.endcall.EndCallManager
import timber.log.Timber
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import app.obrator.prefs.CorrespondentNumberSettings
import sdk.AntispamSdkHelper
import app.dialer.util.UserUnlockState

class CallScreeningServiceImpl : CallScreeningService(), OnCallReplyService, KodeinAware {

    /**
     * The injected properties below are resolved from this container, which is read through
     * applicationContext, so they are used only inside service callbacks.
     */
    override val kodein: Kodein
        get() = applicationContext.kodein

    private val antispamService by instance<AntispamService>()
    private val callManager by instance<IncomingCallManager>()

    private fun logAntispamStatus(context: Context){
        val status: AntispamSdkStatus = AntispamSdkHelper.getCurrentStatus(context)
        val reason: AntispamSdkDeactivationReason = AntispamSdkHelper.getDeactivationReason(context)
        Timber.tag("AntispamFeature").d("Antispam status = $status, reason (if deactivated) = $reason")
    }

    override fun onScreenCall(callDetails: Call.Details) {

        logAntispamStatus(this@CallScreeningServiceImpl)

        /* Before init screening, check if enabled */
        if (!antispamService.isAntispamEnabled()) {
            Timber.tag("AntispamFeature").d("Use of Antispam SDK is disabled. No management of incoming call")
            respondToCall(callDetails)
            return
        }

        Timber.tag("AntispamFeature").d("onScreenCall details: $callDetails")
        // Until the user unlocks the device after boot, the call is allowed without screening.
        if (!UserUnlockState.isUserUnlocked(this@CallScreeningServiceImpl)) {
            respondToCall(callDetails)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && callDetails.callDirection != Call.Details.DIRECTION_INCOMING) {
            //Outgoing call, no need to manage it
            val number = callManager.getNumberFromCallDetails(callDetails)
            SimultaneousCallChecker.checkIfMultipleCalls(this@CallScreeningServiceImpl, number)
            respondToCall(callDetails)
        } else {
            // The listener must be set before manageIncomingCall so that the manager's reply
            // reaches this service.
            callManager.setListener(this@CallScreeningServiceImpl)
            callManager.manageIncomingCall(this@CallScreeningServiceImpl, callDetails)
        }
    }

    /**
     * Resetting the listener first detaches the manager; with disallow false and reject false, the
     * system lets the call ring normally.
     */
    private fun respondToCall(details: Call.Details) {
        callManager.resetListener()
        respondToCall(details, CallResponse.Builder().setDisallowCall(false).setRejectCall(false).build())
    }

    override fun rejectCall(callDetails: Call.Details, phoneNumber: String?, rejectCause: EndCallManager.RejectCause) {
        Timber.tag("AntispamFeature").d("rejectCall: number = $phoneNumber, cause = ${rejectCause.name}")

        callManager.resetListener()
        // Setting both disallow and reject makes the system reject the call as if the user had
        // declined it.
        respondToCall(callDetails, CallResponse.Builder().setDisallowCall(true).setRejectCall(true).build())
        // The report carries the user's number-sharing permission from CorrespondentNumberSettings
        // together with the reject cause.
        EndCallManager.reportRejectedCall(this@CallScreeningServiceImpl, phoneNumber, rejectCause, CorrespondentNumberSettings.getInstance(this@CallScreeningServiceImpl).hasPermissionToSendNumbers())
    }

    override fun respondToCall(callDetails: Call.Details, phoneNumber: String?) {
        Timber.tag("AntispamFeature").d("respondToCall: number = $phoneNumber")

        respondToCall(callDetails)
        // The call is answered before the simultaneous-call check, so the check never delays the
        // screening response.
        SimultaneousCallChecker.checkIfMultipleCalls(this@CallScreeningServiceImpl, phoneNumber)
    }

    /**
     * No CallResponse is sent on this path; only the listener is reset and the number is passed to
     * the simultaneous-call check.
     */
    override fun cannotRespondToCall(phoneNumber: String?) {
        Timber.tag("AntispamFeature").d("cannotRespondToCall: number = $phoneNumber")

        callManager.resetListener()
        SimultaneousCallChecker.checkIfMultipleCalls(this@CallScreeningServiceImpl, phoneNumber)
    }
}
