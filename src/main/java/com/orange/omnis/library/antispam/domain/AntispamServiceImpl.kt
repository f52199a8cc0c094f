/*
 * Implements AntispamService by storing the feature's flags, activation progress and rejection
 * counter in AntispamPreferences, while enableAntispam also switches the third-party SDK on or
 * off. The setters for the enabled flag and for both blocking choices send the new value to
 * analytics as a "yes" or "no" user attribute. Preference and analytics therefore match only when
 * changes go through these methods. Getters read preferences on every call with no caching, so
 * they always return the latest write.
 */
package com.orange.omnis.library.antispam.domain

import android.content.Context
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.TelcoUserAttribute
import com.orange.phone.util.DialerSystemServiceCache
import timber.log.Timber
import antispamsdk.AntiSpamSdk
import app.dialer.util.TelephonyUtils

internal class AntispamServiceImpl(
    private val antispamPreferences: AntispamPreferences,
    private val analyticsLogger: AnalyticsLogger,
) : AntispamService {

    /**
     * The SDK is switched first, then the choice is stored and reported. The preference is written
     * in both branches, so disabling a feature that was never enabled still stores false and sends
     * "no".
     */
    override fun enableAntispam(context: Context, enable: Boolean) {
        if (enable) {
            AntiSpamSdk.enable(context)
            Timber.tag("AntispamFeature").d("Antispam is enabled")
        } else {
            AntiSpamSdk.disable(context)
            Timber.tag("AntispamFeature").d("Antispam is disabled")
        }
        antispamPreferences.antispamFeatureEnabled = enable
        analyticsLogger.setUserAttribute(TelcoUserAttribute.ANTISPAM_ON.key, if (enable) "yes" else "no")
    }

    /**
     * Activation completion and activation step are stored as separate preferences, and nothing
     * here keeps them consistent with each other.
     */
    override fun isAntispamActivationCompleted(): Boolean {
        return antispamPreferences.antispamActivationCompleted.orFalse()
    }

    override fun updateAntispamActivationCompleted(activationCompleted: Boolean) {
        antispamPreferences.antispamActivationCompleted = activationCompleted
    }

    override fun getActivationStep(): AntispamActivationStep {
        return antispamPreferences.antispamActivationStep
    }

    override fun updateAntispamActivationStep(step: AntispamActivationStep) {
        antispamPreferences.antispamActivationStep = step
    }

    override fun isAntispamEnabled(): Boolean {
        return antispamPreferences.antispamFeatureEnabled.orFalse()
    }

    override fun areAntispamMaliciousCallsBlocked(): Boolean {
        return antispamPreferences.antispamBlockMaliciousCalls.orFalse()
    }

    /**
     * Changing this flag leaves numbers that are already blocked untouched. It only affects later
     * checks such as CallBlockManager.blockCommunityReviewIfNecessary.
     */
    override fun updateAntispamMaliciousCallsBlocked(isMaliciousCallsBlocked: Boolean) {
        antispamPreferences.antispamBlockMaliciousCalls = isMaliciousCallsBlocked
        analyticsLogger.setUserAttribute(
            TelcoUserAttribute.MALICIOUS_CALLS_BLOCKED.key,
            if (isMaliciousCallsBlocked) "yes" else "no",
        )
    }

    override fun areAntispamTelemarketingCallsBlocked(): Boolean {
        return antispamPreferences.antispamBlockTelemarketingCalls.orFalse()
    }

    override fun updateAntispamTelemarketingCallsBlocked(isTelemarketingCallsBlocked: Boolean) {
        antispamPreferences.antispamBlockTelemarketingCalls = isTelemarketingCallsBlocked
        analyticsLogger.setUserAttribute(
            TelcoUserAttribute.MARKETING_CALLS_BLOCKED.key,
            if (isTelemarketingCallsBlocked) "yes" else "no",
        )
    }

    /**
     * The system role lookup runs only on Android 10 or later. Older releases go straight to false
     * without touching DialerSystemServiceCache.
     */
    override fun hasCallScreeningRole(context: Context): Boolean {
        return when {
            TelephonyUtils.isAndroid10OrLater() -> DialerSystemServiceCache.isCallScreeningRoleHeld(context)
            else -> false // Call screening is not available, returns false
        }
    }

    /**
     * When no value has been stored yet, the null preference reads as 0.
     */
    override fun getAntispamCallScreeningRejectionNumber(): Int {
        return antispamPreferences.antispamCallScreeningRejection ?: 0
    }

    override fun updateAntispamCallScreeningRejectionNumber(callScreeningRejectionNumber: Int) {
        antispamPreferences.antispamCallScreeningRejection = callScreeningRejectionNumber
    }
}
