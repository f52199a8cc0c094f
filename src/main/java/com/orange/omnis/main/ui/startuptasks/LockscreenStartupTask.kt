/*
 * Startup step that, when a LockscreenFeature is bound in DI, opens either the unlock screen or
 * the onboarding screen. It then holds startup until the matching flow emits false. Unlock is
 * checked first and needs the lockscreen enabled, while onboarding needs it disabled, so at most
 * one of them runs. The wait runs on a DefaultScope and onComplete is posted to a MainScope.
 * cancel stops a pending wait. App background and foreground changes are passed on to the feature.
 */
package com.orange.omnis.main.ui.startuptasks

import android.content.Context

import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.lockscreen.contract.LockscreenFeature

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import org.kodein.di.generic.instanceOrNull

internal class LockscreenStartupTask(
    context: Context,
    order: Int
) : StartupTask(context, order) {

    /**
     * This is null when no LockscreenFeature is bound; process then calls onComplete at once.
     */
    private val lockscreenFeature: LockscreenFeature? by instanceOrNull()
    private var job: Job? = null
    private val mainScope = MainScope()

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        // The value is copied to a local so the null checks below smart-cast, which the delegated
        // property cannot do.
        val lockscreenFeature = this.lockscreenFeature
        when {
            lockscreenFeature != null && shouldShowUnlock -> {
                lockscreenFeature.showUnlock(context)
                collectOnce(lockscreenFeature.showUnlock, false, onComplete)
            }

            lockscreenFeature != null && shouldShowOnboarding -> {
                lockscreenFeature.showOnboarding(context)
                collectOnce(lockscreenFeature.showOnboarding, false, onComplete)
            }

            else -> onComplete()
        }
    }

    // Waits for the flow to emit the given value, then completes on the main scope
    private fun collectOnce(
        flow: Flow<Boolean>,
        value: Boolean?,
        onComplete: () -> Unit
    ) {
        job = DefaultScope().launch {
            flow.filter { it == value }.collect {
                mainScope.launch { onComplete() }
                // Cancelling after the first match ends the collecting coroutine, so a later false
                // emission does not call onComplete a second time.
                cancel()
            }
        }
    }

    /**
     * This cancels a pending wait; if the flow has not emitted false yet, onComplete is never
     * called.
     */
    override fun cancel() {
        job?.cancel()
    }

    /**
     * The task runs for every event.
     */
    override fun isEnabled(event: Event): Boolean = true

    val shouldShowOnboarding: Boolean
        get() = lockscreenFeature?.let { feature ->
            !feature.isLockscreenEnabled && feature.showOnboarding.value == true
        } ?: false

    val shouldShowUnlock: Boolean
        get() = lockscreenFeature?.let { feature ->
            feature.isLockscreenEnabled && feature.showUnlock.value == true
        } ?: false

    override fun onApplicationInBackground() {
        super.onApplicationInBackground()

        lockscreenFeature?.onEnterBackground()
    }

    override fun onApplicationInForeground() {
        super.onApplicationInForeground()

        lockscreenFeature?.onEnterForeground()
    }
}
