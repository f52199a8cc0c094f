/*
 * Runs the main screen's authentication startup and exposes the state the screen shows. On
 * creation it either resumes a login with the config the authentication service already holds, or
 * picks a path from the configured journey type: implicit login, publishing one way config for the
 * UI, or only logging a prospect launch. Each login result updates the failed-message resource id
 * and sends analytics events. Login state changes, observed from init until onCleared, can also
 * set that message. Derived LiveData combine the logged user, onboarding and startup state, and
 * hasUserChanged remembers the last user it was given.
 */
package com.orange.omnis.main.ui

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.BrowserAuthenticationConfig
import com.orange.omnis.config.BrowserAuthenticationJourneyType
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.MobileConnectAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.analyticsErrorCode
import com.orange.omnis.domain.extension.and
import com.orange.omnis.domain.extension.not
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.startuptasks.StartupTaskProcessor
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsConnection
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.LaunchApp
import com.orange.omnis.library.analytics.auth.AuthenticationError
import com.orange.omnis.library.analytics.auth.AuthenticationStart
import com.orange.omnis.library.analytics.auth.AuthenticationSuccess
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.lockscreen.contract.LockscreenFeature
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.ui.extension.analyticsNetwork
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Every use of careService, authenticationConfiguration, analyticsLogger and lockscreenFeature is
 * null-guarded, so when one is null its step is skipped: no analytics, no journey choice, no
 * cached-plan check, no lockscreen calls.
 */
@InternalApi
class MainViewModel(
    private val authenticationService: AuthenticationService,
    private val userService: UserService,
    private val careService: CareService?,
    private val authenticationConfiguration: AuthenticationConfiguration?,
    private val dashboardUniversesMonitor: DashboardUniversesMonitor,
    private val networkManager: NetworkManager,
    private val analyticsLogger: AnalyticsLogger?,
    private val notificationsService: NotificationsService,
    val lockscreenFeature: LockscreenFeature?,
    val startupTaskProcessor: StartupTaskProcessor,
    val shouldLaunchLoginPageConfiguration: Boolean
) : ViewModel() {

    /**
     * Register the current users when it has changed
     * This helps comparing when the live-data user has changed (and is initialized for the first
     * time).
     * Initially starts with no user known
     */
    private var oldUser: User? = null

    /**
     * Set only for a non-implicit single-way journey or a browser journey; in every other case it
     * keeps no value.
     */
    private val _singleAuthenticationConfig = MutableLiveData<AuthenticationWayConfig?>()
    val singleAuthenticationConfig: LiveData<AuthenticationWayConfig?> = _singleAuthenticationConfig

    /**
     * Null when lockscreenFeature is null; otherwise a null onboarding value maps to false, and
     * the result is combined through the `and` extension with whether startup processing
     * succeeded.
     */
    val shouldShowLockscreenSetup =
        lockscreenFeature?.showOnboarding
            ?.asLiveData()
            ?.map { it == true }
            ?.let { showOnboardingLiveData ->
                showOnboardingLiveData and startupTaskProcessor.isStateProcessSucceeded
            }

    /**
     * Null means no message to show; a successful login or resetFailedAuthenticationResId clears
     * it.
     */
    private val _failedAuthenticationResId = MutableLiveData<Int?>()
    val failedAuthenticationResId: LiveData<Int?> = _failedAuthenticationResId

    val loggedUser: LiveData<User?> = userService.loggedUser

    /**
     * Kept as a single instance so onCleared can remove the same observer that init registered.
     */
    private val loginStateObserver = LoginStateObserver()

    private val isUserLogged = userService.loggedUser.map { it != null }

    /**
     * Built with the imported `not` and `and` LiveData extensions from the logged state and the
     * fake-authentication flag.
     */
    val isFakeAuthenticationMenuItemVisible =
        !isUserLogged and userService.isFakeAuthenticationEnabled

    init {
        // observeForever has no lifecycle owner, so this registration is only undone by
        // removeObserver in onCleared.
        authenticationService.loginState.observeForever(loginStateObserver)
        // A config the service already holds takes priority, and the journey configuration is then
        // not read at all.
        val authenticationConfig = authenticationService.currentAuthenticationConfig
        if (authenticationConfig != null) {
            login(authenticationConfig, authenticationService.currentAnalyticsAuthenticationType)
        } else {
            // A null authenticationConfiguration gives a null type, which falls to the else branch
            // and only logs a prospect launch.
            when (val journey = authenticationConfiguration?.type) {
                is MultipleWaysAuthenticationJourneyType -> {
                    // Without an implicit config a multiple-ways journey starts no login here and
                    // only logs a prospect launch.
                    val implicitAuthenticationConfig = journey.implicitAuthenticationConfig
                    if (implicitAuthenticationConfig != null) {
                        loginImplicit(implicitAuthenticationConfig)
                    } else {
                        analyticsLogger?.logEvent(
                            LaunchApp(
                                network = networkManager.analyticsNetwork,
                                connection = AnalyticsConnection.PROSPECT,
                            ),
                        )
                    }
                }

                is SingleWayAuthenticationJourneyType -> {
                    val authenticationWayConfig = journey.authenticationWayConfig
                    // An implicit single way starts login at once; any other way is published so
                    // the UI can offer it.
                    if (authenticationWayConfig is ImplicitAuthenticationConfig) {
                        loginImplicit(authenticationWayConfig)
                    } else {
                        _singleAuthenticationConfig.updateValue(authenticationWayConfig)
                        analyticsLogger?.logEvent(
                            LaunchApp(
                                network = networkManager.analyticsNetwork,
                                connection = AnalyticsConnection.PROSPECT,
                            ),
                        )
                    }
                }

                is BrowserAuthenticationJourneyType -> {
                    // The browser config is built from the journey's login and logout URLs.
                    _singleAuthenticationConfig.updateValue(
                        BrowserAuthenticationConfig(
                            loginUrl = journey.loginUrl,
                            logoutUrl = journey.logoutUrl,
                        ),
                    )
                    analyticsLogger?.logEvent(
                        LaunchApp(
                            network = networkManager.analyticsNetwork,
                            connection = AnalyticsConnection.PROSPECT,
                        ),
                    )
                }

                else -> {
                    analyticsLogger?.logEvent(
                        LaunchApp(
                            network = networkManager.analyticsNetwork,
                            connection = AnalyticsConnection.PROSPECT,
                        ),
                    )
                }
            }
        }

        // Runs in viewModelScope, so collection stops when the view model is cleared; null users
        // are dropped, so onLogin runs once for each non-null user emitted, including one already
        // logged in when collection starts.
        viewModelScope.launch {
            userService.loggedUser
                .asFlow()
                .filterNotNull()
                .collect {
                    lockscreenFeature?.onLogin()
                }
        }
    }

    /**
     * Logs the start event, then hands loginWithAuthConfig a callback whose error is null on
     * success.
     */
    private fun login(authenticationConfig: AuthenticationWayConfig, authenticationType: AnalyticsAuthenticationType) {
        analyticsLogger?.logEvent(
            AuthenticationStart(
                network = networkManager.analyticsNetwork,
                authenticationType = authenticationType,
            ),
        )

        authenticationService.loginWithAuthConfig(authenticationConfig, authenticationType) { error ->
            val analyticsError = if (error == null) {
                // On success the old failure message is cleared before the authentication is
                // finalized.
                resetFailedAuthenticationResId()
                authenticationService.finalizeAuthentication()
                AuthenticationSuccess(networkManager.analyticsNetwork, authenticationType)
            } else {
                updateFailedMessage(authenticationConfig, error)
                AuthenticationError(networkManager.analyticsNetwork, authenticationType, error.analyticsErrorCode)
            }
            // Connection type: success gives CONNECTED. On failure, a care service with no cached
            // plans gives PROSPECT. Otherwise an UnauthorizedUser error from a non-implicit way
            // gives PROSPECT, and anything else gives INFOCACHE. Example: an implicit login fails
            // with UnauthorizedUser while plans are cached, so INFOCACHE is logged.
            val launchApp = LaunchApp(
                networkManager.analyticsNetwork,
                if (error != null) {
                    // With careService null this check is skipped and only the error type and way
                    // decide.
                    if (careService != null && careService.getCachedUserPlans().isNullOrEmpty()) {
                        // Prospect : first authentication failed
                        AnalyticsConnection.PROSPECT
                    } else {
                        if (error is OmnisError.UnauthorizedUser && !authenticationConfig.isImplicit) {
                            // Prospect : login/password or browser authentication failed
                            AnalyticsConnection.PROSPECT
                        } else {
                            // Info Cache : cache available
                            AnalyticsConnection.INFOCACHE
                        }
                    }
                } else {
                    AnalyticsConnection.CONNECTED
                },
            )
            // The launch event is logged before the success or error event.
            analyticsLogger?.apply {
                logEvent(launchApp)
                logEvent(analyticsError)
            }
        }
    }

    private fun loginImplicit(authenticationConfig: ImplicitAuthenticationConfig) {
        // Cellular is checked first. When the network is neither cellular nor Wi-Fi, nothing
        // happens: no login, no message and no launch event.
        if (networkManager.isCellularTransport()) {
            login(authenticationConfig, AnalyticsAuthenticationType.IMPLICIT)
        } else if (networkManager.isWifiTransport()) {
            _failedAuthenticationResId.updateValue(
                R.string.auth_implicit_login_wifi_error,
            )
            analyticsLogger?.logEvent(
                LaunchApp(
                    networkManager.analyticsNetwork,
                    AnalyticsConnection.PROSPECT,
                ),
            )
        }
    }

    private fun updateFailedMessage(authenticationConfig: AuthenticationWayConfig?, error: OmnisError) {
        // Example: UnauthorizedUser with a MobileConnect config gives
        // auth_mobileconnect_login_error; with a null config, as the observer passes, it gives the
        // session-expired text; with an implicit config on non-cellular transport it gives the
        // Wi-Fi error.
        @StringRes val messageId = if (error is OmnisError.UnauthorizedUser) {
            when (authenticationConfig) {
                is ImplicitAuthenticationConfig -> {
                    when {
                        networkManager.isCellularTransport() -> R.string.auth_implicit_login_error
                        else -> R.string.auth_implicit_login_wifi_error
                    }
                }

                is MobileConnectAuthenticationConfig -> R.string.auth_mobileconnect_login_error
                else -> R.string.authentication_session_expired_error
            }
        } else {
            // Non-authorization errors map by type alone, so the config does not matter here.
            when (error) {
                is OmnisError.UserWithTooManyLinesB2C -> R.string.error_auth_too_many_lines

                is OmnisError.UserWithTooManyLinesB2B -> R.string.error_auth_too_many_lines_b2b

                else -> R.string.auth_backend_error
            }
        }
        _failedAuthenticationResId.updateValue(
            messageId,
        )
    }

    /**
     * Checks whether the given [newUser] is different from the current one.
     *
     * @return `true` if the user has changed, `false` otherwise
     */
    fun hasUserChanged(newUser: User?): Boolean {
        // Compares with equals. A first call with null returns false because oldUser starts null.
        // Repeating the same user returns false until a different value arrives.
        val changed = newUser != oldUser
        if (changed) oldUser = newUser
        return changed
    }

    public override fun onCleared() {
        super.onCleared()
        // Without this the forever-observer keeps a reference to this view model after it is
        // cleared.
        authenticationService.loginState.removeObserver(loginStateObserver)
    }

    fun reloadSheets() {
        // Delegates directly to the dashboard monitor, with no state kept here.
        dashboardUniversesMonitor.reloadSheets()
    }

    fun resetFailedAuthenticationResId() {
        // Used both by the UI after it shows a message and by the login success path.
        _failedAuthenticationResId.updateValue(null)
    }

    inner class LoginStateObserver : Observer<LoginState> {
        override fun onChanged(loginState: LoginState) {
            // Only a NotAuthenticated state with a non-null error sets a message; other states
            // leave the current message unchanged.
            if (loginState is LoginState.NotAuthenticated) {
                loginState.error?.let {
                    updateFailedMessage(null, it)
                }
            }
        }
    }
}
