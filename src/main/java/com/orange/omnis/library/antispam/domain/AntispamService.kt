package com.orange.omnis.library.antispam.domain

import android.content.Context

interface AntispamService {
    /**
     * True when the Antispam function is on, false otherwise
     */
    fun isAntispamEnabled(): Boolean

    /**
     * True when the Malicious calls will be blocked, false otherwise
     */
    fun areAntispamMaliciousCallsBlocked(): Boolean

    /**
     * True when the Telemarketing calls will be blocked, false otherwise
     */
    fun areAntispamTelemarketingCallsBlocked(): Boolean

    /**
     * Returns the step of the Antispam activation process
     */
    fun getActivationStep(): AntispamActivationStep

    /**
     * Takes a Context alongside the flag, unlike the other update methods, which take only the
     * value.
     */
    fun enableAntispam(context: Context, enabled: Boolean)

    fun updateAntispamCallScreeningRejectionNumber(number: Int)

    /**
     * Returns a non-null Int, whereas the stored preference behind it can be null.
     */
    fun getAntispamCallScreeningRejectionNumber(): Int

    fun updateAntispamMaliciousCallsBlocked(blocked: Boolean)

    fun updateAntispamTelemarketingCallsBlocked(blocked: Boolean)

    fun updateAntispamActivationCompleted(completed: Boolean)

    fun updateAntispamActivationStep(step: AntispamActivationStep)

    /**
     * Returns a plain Boolean even though the stored completion flag can be null.
     */
    fun isAntispamActivationCompleted(): Boolean

    /**
     * Needs a Context because the answer depends on the device, not on stored preferences.
     */
    fun hasCallScreeningRole(context: Context): Boolean

}
