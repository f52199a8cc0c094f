package com.orange.omnis.domain

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.updateValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Observes **omnis** application states.
 *
 * @property isAppGoingInForeground `true` if **omnis** Application going in foreground. It is
 * not updated in the same time than [isAppInForeground] holds values.
 * @property isAppGoingBackground `true` if **omnis** Application going in background. It is
 * not updated in the same time than [isAppInForeground] holds values.
 */
class ApplicationLifecycleObserver @InternalApi constructor() : DefaultLifecycleObserver {

    /**
     * Set to true on every onStart and stays true until handleAppGoingInForeground resets it, so a
     * collector can handle the transition once.
     */
    val isAppGoingInForeground: StateFlow<Boolean> get() = _isAppGoingInForeground
    val isAppGoingBackground: StateFlow<Boolean> get() = _isAppGoingInBackground

    private val _isAppGoingInForeground = MutableStateFlow(false)
    private val _isAppGoingInBackground = MutableStateFlow(false)

    /**
     * Consumes the background transition; onStop is the only place that sets it back to true.
     */
    fun handleAppGoingInBackground() {
        _isAppGoingInBackground.value = false
    }

    fun handleAppGoingInForeground() {
        _isAppGoingInForeground.value = false
    }

    /**
     * Starts false in init, so observers see "not in foreground" before the first onStart.
     */
    private val _isAppInForeground = MutableLiveData<Boolean>()

    var isAppInForeground: LiveData<Boolean> = _isAppInForeground

    init {
        _isAppInForeground.updateValue(false)
    }

    /**
     * The going-in flags flip together with isAppInForeground, but the flags stay latched after
     * the event while the LiveData mirrors the current state.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        _isAppGoingInForeground.value = true
        _isAppGoingInBackground.value = false
        _isAppInForeground.updateValue(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        _isAppGoingInForeground.value = false
        _isAppGoingInBackground.value = true
        _isAppInForeground.updateValue(false)
    }
}
