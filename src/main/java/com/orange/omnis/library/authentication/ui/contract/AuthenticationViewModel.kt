/*
 * Turns the authentication service's login state into two UI flags: whether a login is in progress
 * or done, and whether the dashboard may be shown. The dashboard flag is recomputed whenever the
 * login state, the dashboard universes state or a loading timer flag changes. It is true only when
 * the user is authenticated, universes are READY and the minimal loading time has passed. A
 * forever observer on the login state drives the progress flag and restarts the timer on each
 * Requesting state, and onCleared removes it.
 */
package com.orange.omnis.library.authentication.ui.contract

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.library.authentication.domain.LoginState.Authenticated
import com.orange.omnis.library.authentication.domain.LoginState.Authenticating
import com.orange.omnis.library.authentication.domain.LoginState.AuthenticationFailed
import com.orange.omnis.library.authentication.domain.LoginState.NotAuthenticated
import com.orange.omnis.library.authentication.domain.LoginState.Requesting
import com.orange.omnis.universe.DashboardUniversesMonitor

class AuthenticationViewModel(
    authenticationService: AuthenticationService,
    private val dashboardUniversesMonitor: DashboardUniversesMonitor
) : ViewModel() {

    val loginState = authenticationService.loginState

    private val _isAuthenticationInProgressOrDone = MutableLiveData<Boolean>()
    val isAuthenticationInProgressOrDone: LiveData<Boolean> = _isAuthenticationInProgressOrDone

    /**
     * Starts null, which counts as not finished, so the dashboard flag stays false until a
     * Requesting state has been seen and its delay has run.
     */
    private val isLoadingMinimalDurationFinished = MutableLiveData<Boolean>()

    val isDashboardDisplayable = MediatorLiveData<Boolean>()

    private val loginStateObserver = LoginStateObserver()

    init {
        isDashboardDisplayable.addSource(loginState) {
            refreshDashboardDisplayable()
        }
        isDashboardDisplayable.addSource(dashboardUniversesMonitor.state) {
            refreshDashboardDisplayable()
        }
        isDashboardDisplayable.addSource(isLoadingMinimalDurationFinished) {
            refreshDashboardDisplayable()
        }

        // observeForever has no lifecycle owner, so this observer stays attached until onCleared
        // removes it.
        loginState.observeForever(loginStateObserver)
    }

    private fun refreshDashboardDisplayable() {
        isDashboardDisplayable.updateValue(
            loginState.value is Authenticated
                    && dashboardUniversesMonitor.state.value == DashboardUniversesMonitor.State.READY
                    && isLoadingMinimalDurationFinished.value == true
        )
    }

    override fun onCleared() {
        super.onCleared()

        loginState.removeObserver(loginStateObserver)
    }

    inner class LoginStateObserver : Observer<LoginState> {
        override fun onChanged(loginState: LoginState) {
            // Authenticated keeps the previous value, so it is true only after Requesting or
            // Authenticating; NotAuthenticated then Authenticated yields false, and Authenticated
            // first yields null.
            val isInProgress = when (loginState) {
                is NotAuthenticated -> false
                is Requesting -> true
                is Authenticating -> true
                is Authenticated -> this@AuthenticationViewModel.isAuthenticationInProgressOrDone.value
                is AuthenticationFailed -> false
            }
            _isAuthenticationInProgressOrDone.updateValue(isInProgress)

            if (loginState is Requesting) {
                isLoadingMinimalDurationFinished.updateValue(false)
                // After 1000 ms on the main looper the flag turns true, which triggers
                // refreshDashboardDisplayable through its mediator source.
                Handler(Looper.getMainLooper()).postDelayed({
                    // show loading view at least MINIMAL_LOADING_VIEW_DURATION milliseconds
                    isLoadingMinimalDurationFinished.updateValue(true)
                },
                    MINIMAL_LOADING_VIEW_DURATION)
            }
        }
    }

    companion object {
        private const val MINIMAL_LOADING_VIEW_DURATION = 1000L
    }
}
