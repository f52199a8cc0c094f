/*
 * Drives login and logout and publishes progress through loginState. loginWithAuthConfig validates
 * a config and logs out first if a session is held with a different config. launchAuthentication
 * then asks the repository to authenticate, stores the config and analytics type in preferences,
 * and hands the user to the user service. The state moves NotAuthenticated → Requesting →
 * Authenticating, then to Authenticated when finalizeAuthentication runs, or to
 * AuthenticationFailed on error. Logout resets the repository, preferences, user and cookies, and
 * each step waits for the previous callback. A session flag records whether a logout happened
 * since the app last left the foreground.
 */
package com.orange.omnis.library.authentication.domain

import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.FakeAuthenticationConfig
import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.WTAuthenticationConfig
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType

import timber.log.Timber
internal class AuthenticationServiceImpl(
    private val userService: UserService,
    private val authenticationRepository: AuthenticationRepository,
    private val authenticationPreferences: AuthenticationPreferences,
    private val applicationLifecycleObserver: ApplicationLifecycleObserver,
    private val authenticationEventsListeners: List<AuthenticationEventsListener>
) : AuthenticationService {

    /**
     * Set true when a logout completes or a login ends in error, false after a successful login
     * and whenever the app leaves the foreground; exposed as isLogoutDoneOnSession.
     */
    private var _isLogoutDoneOnSession = false

    private val _loginState = MutableLiveData<LoginState>()
    override val loginState: LiveData<LoginState> = _loginState

    /**
     * Kept as a single instance so the observer registered in init is always this same object.
     */
    private val appInForegroundObserver = AppInForegroundObserver()

    init {
        _loginState.updateValue(LoginState.NotAuthenticated())

        // observeForever must be called on the main thread, so registration is posted to the main
        // looper; the service can be built on any thread, but foreground changes are seen only
        // once this post runs.
        Handler(Looper.getMainLooper()).post {
            applicationLifecycleObserver.isAppInForeground.observeForever(appInForegroundObserver)
        }
    }

    override fun logout(error: OmnisError?, onComplete: () -> Unit) {
        authenticationEventsListeners.forEach { it.onLogoutProcessStarted() }

        // Each step runs inside the previous one's callback, so preferences, user and cookies are
        // cleared only after the repository reset finishes, and onComplete runs last.
        authenticationRepository.reset {
            authenticationPreferences.apply {
                initialAuthenticationWayConfig = null
                authenticationWayConfig = null
                analyticsAuthenticationType = AnalyticsAuthenticationType.NONE
            }

            userService.updateLoggedUser(null) {
                // Carries the optional error so observers can tell a forced logout, such as the
                // UnauthorizedUser case in launchAuthentication, from a plain one.
                _loginState.updateValue(LoginState.NotAuthenticated(error))

                // If getInstance returns null, the elvis branch still marks the logout and calls
                // onComplete, so the callback runs in both cases.
                CookieManager.getInstance()?.removeAllCookies {
                    _isLogoutDoneOnSession = true
                    onComplete()
                } ?: run { _isLogoutDoneOnSession = true; onComplete() }
            }
        }
    }

    override val initialAuthenticationConfig: AuthenticationWayConfig? get() = authenticationPreferences.initialAuthenticationWayConfig

    override fun loginWithAuthConfig(
        authenticationWayConfig: AuthenticationWayConfig,
        analyticsAuthenticationType: AnalyticsAuthenticationType,
        onComplete: (OmnisError?) -> Unit
    ) {
        // Wraps the caller's callback. On an error with no stored config, it clears the initial
        // config and analytics type that launchAuthentication may have set. It turns fake
        // authentication off for any other config type, and sets the session flag to true on error
        // and false on success.
        val onAuthenticationComplete: (OmnisError?) -> Unit = { omnisError ->
            if (omnisError != null && currentAuthenticationConfig == null) {
                authenticationPreferences.apply {
                    initialAuthenticationWayConfig = null
                    this.analyticsAuthenticationType = AnalyticsAuthenticationType.NONE
                }
            }

            if (authenticationWayConfig !is FakeAuthenticationConfig) {
                userService.setFakeAuthenticationEnabled(false)
            }
            _isLogoutDoneOnSession = omnisError != null
            onComplete(omnisError)
        }

        if (authenticationWayConfig.isValid()) {
            // Example: stored config A and state Authenticated; a login with B logs out first, so
            // B starts from cleared preferences. A login with A again, or any login while not
            // Authenticated, skips the logout.
            if (authenticationPreferences.authenticationWayConfig != authenticationWayConfig && loginState.value is LoginState.Authenticated) {
                // Already authenticated with another way: log out before authenticating again
                logout { launchAuthentication(authenticationWayConfig, analyticsAuthenticationType, onAuthenticationComplete) }
            } else {
                launchAuthentication(authenticationWayConfig, analyticsAuthenticationType, onAuthenticationComplete)
            }
        } else {
            // An invalid config never reaches the repository; the state goes to
            // AuthenticationFailed and the wrapper still runs its cleanup.
            val omnisError = OmnisError.InvalidParameter()
            _loginState.updateValue(LoginState.AuthenticationFailed(authenticationWayConfig, omnisError))
            onAuthenticationComplete(omnisError)
        }
    }

    private fun launchAuthentication(
        authenticationWayConfig: AuthenticationWayConfig,
        analyticsAuthenticationType: AnalyticsAuthenticationType,
        onComplete: (OmnisError?) -> Unit
    ) {
        // Recorded before the request so the initial config reflects the first config tried; the
        // wrapper clears it again if that attempt fails with no stored config.
        setInitialAuthenticationConfig(authenticationWayConfig)
        // Compared against the config stored before the request starts.
        val shouldUpdateAuthWayInPreferences = authenticationWayConfig != authenticationPreferences.authenticationWayConfig
        _loginState.updateValue(LoginState.Requesting(authenticationWayConfig))

        authenticationRepository.loginWithAuthConfig(authenticationWayConfig) { result ->
            if (result.isSuccess) {
                // A success result is taken to always carry a non-null user here.
                val user = result.getOrNull()!!
                if (shouldUpdateAuthWayInPreferences) {
                    authenticationPreferences.authenticationWayConfig = authenticationWayConfig
                }
                authenticationPreferences.analyticsAuthenticationType = analyticsAuthenticationType
                // The state stays Authenticating after the user update; only
                // finalizeAuthentication moves it to Authenticated.
                _loginState.updateValue(LoginState.Authenticating(authenticationWayConfig))

                userService.updateLoggedUser(user) {
                    onComplete(null)
                }
            }
            if (result.isFailure) {
                val omnisError = result.omnisErrorOrNull() ?: OmnisError.Unknown()

                when {
                    // Retries with the config stored in preferences rather than the one just
                    // tried, going back through loginWithAuthConfig so validation and the
                    // logout-before-switch check apply again.
                    omnisError is WassupTranslatorUserError -> {
                        Timber.d("[WT Case] Request done")

                        val authConfig = authenticationPreferences.authenticationWayConfig
                        if (authConfig != null) {
                            Timber.d("[WT Case] Authentication launched with prefsAuthConfig=$authConfig")
                            // The cookie value is masked so it never reaches the log.
                            if (authConfig is CookieAuthenticationConfig) Timber.d("[WT Case] Cookie = ***")

                            loginWithAuthConfig(authConfig, analyticsAuthenticationType, onComplete)
                        } else {
                            Timber.d("[WT Case] Authentication not launched cause of prefsAuthConfig null")
                            onComplete(OmnisError.UnauthorizedUser())
                        }
                    }

                    // An unauthorized answer for a non-implicit config forces a full logout, so
                    // the state ends NotAuthenticated carrying the error instead of
                    // AuthenticationFailed; implicit configs fall to the else branch.
                    omnisError is OmnisError.UnauthorizedUser && !authenticationWayConfig.isImplicit -> {
                        logout(omnisError) { onComplete(omnisError) }
                    }

                    else -> {
                        _loginState.updateValue(LoginState.AuthenticationFailed(authenticationWayConfig, omnisError))
                        onComplete(omnisError)
                    }
                }
            }
        }
    }

    /**
     * Only the first config is kept; later calls leave an existing value until logout or a failed
     * first login clears it.
     */
    private fun setInitialAuthenticationConfig(authenticationWayConfig: AuthenticationWayConfig?) {
        if (authenticationPreferences.initialAuthenticationWayConfig == null) {
            authenticationPreferences.initialAuthenticationWayConfig = authenticationWayConfig
        }
    }

    /**
     * Does nothing when no config is stored in preferences, so Authenticated is published only
     * with a stored config.
     */
    override fun finalizeAuthentication() {
        currentAuthenticationConfig?.apply {
            _loginState.updateValue(LoginState.Authenticated(this))
        }
    }

    /**
     * A stored analytics type wins. Otherwise the type is derived from the initial config: an
     * initial WTAuthenticationConfig gives SSO, and a null initial config gives NONE.
     */
    override val currentAnalyticsAuthenticationType: AnalyticsAuthenticationType get() =
        authenticationPreferences.analyticsAuthenticationType ?: when (authenticationPreferences.initialAuthenticationWayConfig) {
            is HackAuthenticationConfig, is ImplicitAuthenticationConfig -> AnalyticsAuthenticationType.IMPLICIT
            is WTAuthenticationConfig -> AnalyticsAuthenticationType.SSO
            is CookieAuthenticationConfig -> AnalyticsAuthenticationType.MOBILE_CONNECT
            is CredentialsAuthenticationConfig -> AnalyticsAuthenticationType.CREDENTIALS
            else -> AnalyticsAuthenticationType.NONE
        }

    override val currentAuthenticationConfig: AuthenticationWayConfig? get() = authenticationPreferences.authenticationWayConfig

    override val isLogoutDoneOnSession: Boolean get() = _isLogoutDoneOnSession

    internal inner class AppInForegroundObserver : Observer<Boolean> {
        override fun onChanged(isInForeground: Boolean) {
            // Leaving the foreground resets the flag, so isLogoutDoneOnSession reports only
            // logouts since the app last left the foreground.
            if (!isInForeground) _isLogoutDoneOnSession = false
        }
    }
}
