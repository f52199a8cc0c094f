package com.orange.omnis.library.onboarding.ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.library.onboarding.ui.contract.OnBoardingUiContract
import com.orange.omnis.ui.startuptasks.StartActivityForResultStartupTask
import org.kodein.di.generic.instanceOrNull

internal class OnBoardingStartupTask(
    context: Context,
    order: Int
) : StartActivityForResultStartupTask(context, order) {

    /**
     * Always enabled, whatever the event; whether onboarding shows is decided later in getIntent.
     */
    override fun isEnabled(event: StartupTask.Event): Boolean {
        return true
    }

    /**
     * Passes the onboarding intent to [onComplete], or null when no onboarding contract is bound
     *
     * @param context a context
     */
    override fun getIntent(
        context: Context,
        onComplete: (Intent?) -> Unit
    ) {
        // force is false, so onboarding appears only when the contract's own conditions hold. The
        // elvis branch keeps onComplete called even without a bound contract.
        onBoardingUiContract?.getIntent(context, false, onComplete) ?: onComplete(null)
    }


    /*
    *   Dependency Injection
    * */

    private val onBoardingUiContract: OnBoardingUiContract? by instanceOrNull()
}
