/*
 * Tracks the last accepted caller only when READ_CALL_LOG is denied, so a number reaches callers
 * only when one number has been seen.
 */
package com.orange.omnis.library.antispam.domain.overlay

import android.Manifest
import android.content.Context
import app.dialer.util.PermissionUtils
import timber.log.Timber

object SimultaneousCallChecker {

    private var sLastAcceptedNumber: String? = null

    private var sAcceptedNumberReliable = false
    private val TAG: String = SimultaneousCallChecker::class.java.simpleName

    /**
     * A null number is stored as "". If A is seen and then B, B is stored but marked unreliable,
     * so getLastAcceptedNumber returns null.
     */
    fun checkIfMultipleCalls(context: Context, number: String?) {
        if (!PermissionUtils.hasPermission(context, Manifest.permission.READ_CALL_LOG)) {
            val normalizedNumber = number ?: ""
            if (sLastAcceptedNumber == null) {
                sLastAcceptedNumber = normalizedNumber
                sAcceptedNumberReliable = true
            }
            if (sLastAcceptedNumber != normalizedNumber) {
                sAcceptedNumberReliable = false
                sLastAcceptedNumber = normalizedNumber
                Timber.tag(TAG).d("Discard number = $normalizedNumber since multiple ongoing calls")
                return
            }
        }
        Timber.tag(TAG).d("Accepting number: $number")
    }

    fun getLastAcceptedNumber(): String? {
        return if (sAcceptedNumberReliable) {
            sLastAcceptedNumber
        } else {
            null
        }
    }

    /**
     * Leaves the reliability flag untouched; the next check sets it to true again because the
     * stored number is null.
     */
    fun resetLastAcceptedNumber() {
        sLastAcceptedNumber = null
    }
}
