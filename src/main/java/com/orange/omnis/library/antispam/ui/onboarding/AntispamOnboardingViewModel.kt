/*
 * View model behind the activation steps. It keeps no state of its own and reads and writes
 * everything through AntispamService.
 */
package com.orange.omnis.library.antispam.ui.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import com.orange.omnis.library.antispam.domain.AntispamActivationStep
import com.orange.omnis.library.antispam.domain.AntispamService

/**
 * Activation flow: the accepted step is saved, and accepting the last step enables antispam with both
 * kinds of spam calls blocked.
 */
internal class AntispamOnboardingViewModel(private val antispamService: AntispamService) : ViewModel() {

    val activationStep: AntispamActivationStep get() = antispamService.getActivationStep()

    /** Returns true while steps remain after this one. */
    fun completeStep(context: Context, step: AntispamActivationStep): Boolean {
        // The next step is the enum constant after this one. Past the last constant getOrNull
        // gives null, which leads to the final branch.
        val next = AntispamActivationStep.values().getOrNull(step.ordinal + 1)
        if (next != null) {
            antispamService.updateAntispamActivationStep(next)
            return true
        } else {
            // Both kinds of blocking are set before antispam is enabled, and completion is
            // recorded last.
            antispamService.updateAntispamMaliciousCallsBlocked(true)
            antispamService.updateAntispamTelemarketingCallsBlocked(true)
            antispamService.enableAntispam(context, true)
            antispamService.updateAntispamActivationCompleted(true)
            return false
        }
    }
}
