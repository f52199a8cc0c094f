package com.orange.omnis.library.antispam.domain.overlay

import android.telecom.Call
import com.orange.phone.endcall.EndCallManager

/**
 * Interface used to inform android Phone app should manage the incoming call.
 */
interface OnCallReplyService {
    /**
     * Android Phone app should reject the incoming call.
     */
    fun rejectCall(
        callDetails: Call.Details, number: String?, cause: EndCallManager.RejectCause
    )

    /**
     * Android Phone app should respond to the incoming call.
     */
    fun respondToCall(
        callDetails: Call.Details, number: String?
    )

    /**
     * Android Phone couldn't respond to the incoming call for the given number
     */
    fun cannotRespondToCall(
        number: String?
    )
}
