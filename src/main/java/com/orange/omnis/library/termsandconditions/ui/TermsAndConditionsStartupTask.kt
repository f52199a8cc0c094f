/*
 * Startup task that is enabled for every event. It delegates intent creation to the terms UI
 * contract if Kodein has one bound; otherwise it completes with a null intent.
 */
package com.orange.omnis.library.termsandconditions.ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.onboarding.library.termsandconditions.ui.contract.TermsAndConditionsUiContract
import com.orange.omnis.ui.startuptasks.StartActivityForResultStartupTask
import org.kodein.di.generic.instanceOrNull

class TermsAndConditionsStartupTask(context: Context, order: Int) : StartActivityForResultStartupTask(context, order) {
    override fun isEnabled(event: StartupTask.Event) = true

    private val termsAndConditionsUiContract: TermsAndConditionsUiContract? by instanceOrNull()

    override fun getIntent(context: Context, onComplete: (intent: Intent?) -> Unit) {
        // getIntent returns Unit, never null, so the elvis branch runs only when no contract is
        // bound.
        termsAndConditionsUiContract?.getIntent(context, onComplete) ?: onComplete(null)
    }
}
