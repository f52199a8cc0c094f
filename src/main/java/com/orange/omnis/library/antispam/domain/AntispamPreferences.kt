/*
 * Keeps the antispam settings in SharedPreferences through the typed read and write helpers of
 * BasePreferences, one key per property. This class has no backing fields, so every get and set
 * goes through those helpers. The nullable properties read as null when their key was never
 * written, which leaves the default to callers.
 */
package com.orange.omnis.library.antispam.domain

import android.content.SharedPreferences

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.BasePreferences

@InternalApi
internal class AntispamPreferences(
    preferences: SharedPreferences
) : BasePreferences(preferences) {

    /**
     * Antispam
     */
    var antispamBlockMaliciousCalls: Boolean?
        get() = readPreference(ANTISPAM_BLOCK_MALICIOUS, Boolean::class.java)
        set(value) = writePreference(ANTISPAM_BLOCK_MALICIOUS, value, Boolean::class.java)
    var antispamBlockTelemarketingCalls: Boolean?
        get() = readPreference(ANTISPAM_BLOCK_TELEMARKETING, Boolean::class.java)
        set(value) = writePreference(ANTISPAM_BLOCK_TELEMARKETING, value, Boolean::class.java)
    var antispamFeatureEnabled: Boolean?
        get() = readPreference(ANTISPAM_FEATURE_ENABLED, Boolean::class.java)
        set(value) = writePreference(ANTISPAM_FEATURE_ENABLED, value, Boolean::class.java)
    /**
     * This is the only non-null property here: when nothing is stored under its key, the getter
     * returns STEP_ONE.
     */
    var antispamActivationStep: AntispamActivationStep
        get() = readPreference(ANTISPAM_ACTIVATION_STEP, AntispamActivationStep::class.java)
            ?: AntispamActivationStep.STEP_ONE
        set(value) = writePreference(ANTISPAM_ACTIVATION_STEP, value, AntispamActivationStep::class.java)
    var antispamActivationCompleted: Boolean?
        get() = readPreference(ANTISPAM_ACTIVATION_COMPLETED, Boolean::class.java)
        set(value) = writePreference(ANTISPAM_ACTIVATION_COMPLETED, value, Boolean::class.java)
    /**
     * The value is stored under an Int key and reads as null until a value has been written.
     */
    var antispamCallScreeningRejection: Int?
        get() = readPreference(ANTISPAM_CALL_SCREENING_REJECTION, Int::class.java)
        set(value) = writePreference(ANTISPAM_CALL_SCREENING_REJECTION, value, Int::class.java)

    companion object {
        // Every key is built from this prefix, so renaming the prefix or any key leaves values
        // stored under the old name unread.
        private const val ANTISPAM_PREFIX = "antispam_"

        private const val ANTISPAM_BLOCK_MALICIOUS = "${ANTISPAM_PREFIX}block_malicious"
        private const val ANTISPAM_BLOCK_TELEMARKETING = "${ANTISPAM_PREFIX}block_telemarketing"
        private const val ANTISPAM_FEATURE_ENABLED = "${ANTISPAM_PREFIX}feature_enabled"
        private const val ANTISPAM_ACTIVATION_STEP = "${ANTISPAM_PREFIX}activation_step"
        private const val ANTISPAM_ACTIVATION_COMPLETED = "${ANTISPAM_PREFIX}activation_completed"
        private const val ANTISPAM_CALL_SCREENING_REJECTION = "${ANTISPAM_PREFIX}call_screening_rejection"
    }
}
