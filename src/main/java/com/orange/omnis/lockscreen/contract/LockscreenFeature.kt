/*
 * Contract for a lockscreen feature that exposes unlock and onboarding visibility as StateFlows,
 * plus hooks for foreground, background and login events.
 */
package com.orange.omnis.lockscreen.contract

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

interface LockscreenFeature {
    val showUnlock: StateFlow<Boolean>
    val showOnboarding: StateFlow<Boolean>
    val isLockscreenEnabled: Boolean

    fun showOnboarding(context: Context)
    fun showUnlock(context: Context)
    fun onEnterForeground()
    fun onEnterBackground()
    fun onLogin()
}
